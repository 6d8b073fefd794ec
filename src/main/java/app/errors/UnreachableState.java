package app.errors;

/** Thrown where a when over a closed set of values meets a value outside it. */
public final class UnreachableState extends RuntimeException {
    /** The kind is the only form the callers use; the message is the one a missed branch gives. */
    public UnreachableState(int kind) {
        super("no branch matched the value");
    }
}
