package rxhttp.wrapper.entity;

/**
 * Stand-in for RxHttp's Response entity: the {code, msg, data} envelope of an answer
 * (its parts are read by no caller, so it holds none).
 */
public class Response<T> {
}
