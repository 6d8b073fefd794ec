package com.galtator.privshell;

/**
 * A failed privileged shell call: its reason and the zero-based index of the command that failed,
 * -1 when the failure came while connecting.
 */
public class ShellException extends Exception {
    private final ShellError reason;
    private final int index;

    public ShellException(ShellError reason, String message) {
        this(reason, message, -1, null);
    }

    public ShellException(ShellError reason, String message, int index, Throwable cause) {
        super(message, cause);
        this.reason = reason;
        this.index = index;
    }

    public ShellError reason() {
        return reason;
    }

    public int index() {
        return index;
    }
}
