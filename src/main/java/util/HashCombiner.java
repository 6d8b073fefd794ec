package util;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static void appendFields(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        app.text.HashCombiner.appendFields(builder, first, label, second, nextLabel);
    }
}
