package app.runtime;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exceptions whose stack trace is a fixed preset, picked by kind.
 */
public abstract class TraceFreeException extends CancellationException {
    public final int kind;

    public TraceFreeException(String message, int kind) {
        // The superclass constructor calls fillInStackTrace() before kind is set: the preset of kind is put once kind is set.
        super(message);
        this.kind = kind;
        fillInStackTrace();
    }

    // Uses a fixed stack trace instead of capturing one.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(HostSdCardContinuation.emptyStackTrace);
                break;
            case 1:
                setStackTrace(i2.b_2.a);
                break;
            // Every kind other than 0 and 1 uses this trace.
            default:
                setStackTrace(v.b_2.a);
                break;
        }
        // Returns without walking the stack, so building one of these does not capture any frames.
        return this;
    }
}
