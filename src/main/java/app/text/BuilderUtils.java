package app.text;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static void appendBooleanPair(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        HashCombiner.appendFields(builder, first, label, second, nextLabel);
    }
}
