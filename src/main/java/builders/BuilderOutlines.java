package builders;

/**
 * R8 outlines of VmMetadata's toString: the builder started with its first two labelled fields,
 * and two labelled values appended in a row.
 */
public final class BuilderOutlines {
    private BuilderOutlines() {
    }

    /** A builder holding head, first, label, second and tail, in that order. */
    public static StringBuilder newBuilder(String head, String label, int first, Object second, String tail) {
        return app.core.IconFactory.newBuilder(head, first, label, second, tail);
    }

    /** Appends first, label, second and tail to builder. */
    public static void appendPair(StringBuilder builder, Object first, String label, Object second, String tail) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
    }
}
