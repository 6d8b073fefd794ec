package app.runtime;

/**
 * A holder that a callee fills and its creator reads back afterwards (the crash-report start's
 * Sentry options, a preview's texture).
 */
public final class FailureResult {
    public final int kind;
    public Object value;

    public FailureResult(int kind) {
        this.kind = kind;
    }
}
