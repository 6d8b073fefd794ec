package app.hash;

/**
 * The hash steps of the release build's value classes: the running hash plus the value's hash,
 * times the multiplier (31).
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return id.HashMixer.mix(value, acc, multiplier);
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return id.HashMixer.mix(value, acc, multiplier);
    }

    /** toString outline: prefix, first int, second label, second int, then the third label. */
    public static StringBuilder builderWithInts(String prefix, String second, String third, int first, int secondValue) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }
}
