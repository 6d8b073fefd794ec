package org.bouncycastle.jcajce.provider.digest;

/**
 * Shared code sequences of the app (a hash step, string building) that the release build moved out
 * of their callers into this class.
 */
public final class StringSupport {
    private StringSupport() {
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
