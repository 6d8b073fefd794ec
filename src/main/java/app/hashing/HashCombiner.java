package app.hashing;

/**
 * The hash steps of the release build's value classes: the running hash plus the value's hash,
 * times the multiplier (31). The value comes after (acc, 31, value) or before (value, acc, 31)
 * as the callers give it.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }
}
