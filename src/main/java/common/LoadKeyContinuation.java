package common;

import com.galtator.logger.VMOSLogger;

/**
 * The logger's default message formatter (VMOSLogger.Formatter.DEFAULT, kind 12): it formats with
 * the interface's own formatMessage.
 */
public final class LoadKeyContinuation implements VMOSLogger.Formatter {
    public final int kind;

    public LoadKeyContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final String formatMessageString(String message, Object... args) {
        return VMOSLogger.Formatter.formatMessage(message, args);
    }
}
