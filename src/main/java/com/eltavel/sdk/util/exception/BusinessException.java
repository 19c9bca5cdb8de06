/*
 * Unchecked business error carrying a string error code alongside its message.
 */
package com.eltavel.sdk.util.exception;

/**
 * 业务异常，errorCode 默认 "500"
 */
public class BusinessException extends RuntimeException {

    private final String errorCode;

    public BusinessException(String msg) {
        // The one-argument form uses code "500".
        this("500", msg);
    }

    public BusinessException(String errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
