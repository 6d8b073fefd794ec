package wd;

/**
 * Shared code sequences of the app (hash steps, string building) that the release build moved out
 * of their callers into this class.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String describe(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }

    public static StringBuilder appendBooleans(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        return builder.append(first).append(separator).append(second).append(next);
    }
}
