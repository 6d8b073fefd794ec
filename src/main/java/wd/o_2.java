package wd;

/**
 * Shared code sequences of the app (a hash step, string building) that the release build moved out
 * of their callers into this class.
 */
public final class o_2 {
    private o_2() {
    }

    public static int c(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder h(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }
}
