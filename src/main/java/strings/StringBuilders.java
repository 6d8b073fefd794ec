package strings;

/** Outlined toString endings: appends the last value and the suffix, and returns the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
