package app.hash;

import java.util.Objects;

/**
 * Shared steps of the app's data classes (hashCode and toString) that the release build moved out
 * of their callers: a hash step takes the running hash, the 31 multiplier and the value and returns
 * (acc + hash(value)) * 31; appendFlags writes two flags with the labels after them.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixList(int acc, int multiplier, Object list) {
        return (acc + Objects.hashCode(list)) * multiplier;
    }

    public static StringBuilder appendFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }
}
