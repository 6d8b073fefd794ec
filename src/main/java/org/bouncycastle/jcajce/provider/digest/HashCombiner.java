package org.bouncycastle.jcajce.provider.digest;

/**
 * A hash step of the app's data classes that the release build moved out of its callers into this
 * class.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
