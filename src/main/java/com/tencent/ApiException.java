package com.tencent;

/** A failed call: the code is the HTTP status, 0 when no answer came; the message its body. */
public class ApiException extends Exception {

    private int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }
}
