package common;

/**
 * The hash steps of the release build's value classes: the running hash plus the value's hash,
 * times the multiplier (31). The value comes after (acc, 31, value) or before (value, acc, 31)
 * as the callers give it.
 */
public final class UiStateHolder {
    private UiStateHolder() {
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return id.HashMixer.mix(value, acc, multiplier);
    }
}
