package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * Stand-in for RxHttp's ParseException: the server answered, but with a {code, msg} envelope whose
 * code is not 200, or with no data.
 */
public class ParseException extends IOException {
    private final int code;

    public ParseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
