package com.galtator.exception;

import com.galtator.model.Result;

/**
 * An engine failure with a Result code (Result.CODE_*), which Result.failure passes on unchanged.
 * One made from a message alone carries Result.CODE_UNKNOWN.
 */
public class VMOSEngineException extends Exception {
    private final int code;

    public VMOSEngineException(int code) {
        super();
        this.code = code;
    }

    public VMOSEngineException(String message) {
        this(Result.CODE_UNKNOWN, message);
    }

    public VMOSEngineException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
