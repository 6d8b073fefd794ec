package org.bouncycastle.jcajce.provider.digest;

/**
 * A hash step of the app's data classes that the release build moved out of its callers into this
 * class: the running hash, the 31 multiplier, then the value, as in id.HashMixer.mix.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int acc, int multiplier, Object value) {
        return id.HashMixer.mix(acc, multiplier, value);
    }
}
