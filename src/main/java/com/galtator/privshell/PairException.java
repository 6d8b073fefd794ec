package com.galtator.privshell;

/** A failed pairing and its reason. */
public class PairException extends Exception {
    private final PairError reason;

    public PairException(PairError reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }

    public PairError reason() {
        return reason;
    }
}
