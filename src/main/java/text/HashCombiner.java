package text;

/** Outlined toString step: appends [first], [label] and [second], then [nextLabel]. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static void h(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        app.text.HashCombiner.appendFields(builder, first, label, second, nextLabel);
    }
}
