package app.runtime;

/**
 * Holds the empty stack trace that TraceFreeException kind 0 presets instead of capturing one
 * (Throwable.setStackTrace copies the array, so one shared empty array serves every exception).
 */
public final class HostSdCardContinuation {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private HostSdCardContinuation() {
    }
}
