package obvaza;

public abstract class InitFailure {
    /**
     * Set when building the file logger fails. It is volatile so other threads see the latest
     * failure.
     */
    public static volatile Throwable lastError;
}
