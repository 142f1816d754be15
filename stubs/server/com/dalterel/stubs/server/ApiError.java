package com.dalterel.stubs.server;

/** A refused request: the reply carries this error code and message. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A plain refusal (error 1). */
    public ApiError(String msg) {
        this(1, msg);
    }
}
