package ui;

/** Outlined toString step: the first label, an int, the second label, a string, then the next label. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String prefix, String label, int first, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
