package rxhttp.wrapper.entity;

/**
 * Stand-in for RxHttp's Response entity: the {code, msg, data} envelope of an answer.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
