package strings;

/** Outlined toString step: appends the last field's value and the closing text, then builds the string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
