package strings;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static void appendFields(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
