package com.tencent;

/**
 * Thrown when a call to the data API fails: the code is the answer's HTTP status, 0 when no answer
 * came back, and the message is the answer's body.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public int getCode() {
        return code;
    }
}
