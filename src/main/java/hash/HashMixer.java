package hash;

/**
 * The hash steps of the release build's value classes: the running hash plus the value's hash,
 * times the multiplier (31). The value comes after (acc, 31, value) or before (value, acc, 31)
 * as the callers give it.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }
}
