package rxhttp.wrapper.exception;

import java.io.IOException;

/**
 * Stand-in for RxHttp's HttpStatusCodeException: the HTTP request failed with a non-2xx status.
 */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
