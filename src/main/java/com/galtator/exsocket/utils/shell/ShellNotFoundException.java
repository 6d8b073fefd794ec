/*
 * Checked exception that is a kind of IOException; it carries a message and, optionally, the
 * underlying cause.
 */
package com.galtator.exsocket.utils.shell;

import java.io.IOException;

/**
 * Exception class which extends the IOException.
 */
public class ShellNotFoundException extends IOException {

    public ShellNotFoundException(String msg) {
        super(msg);
    }

    public ShellNotFoundException(String msg, Throwable e) {
        super(msg, e);
    }
}
