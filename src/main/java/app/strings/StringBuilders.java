package app.strings;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String label, String second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}
