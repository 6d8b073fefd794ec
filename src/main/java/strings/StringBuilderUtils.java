package strings;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        app.text.HashCombiner.appendFields(builder, first, label, second, nextLabel);
    }
}
