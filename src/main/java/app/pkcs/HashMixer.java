package app.pkcs;

/** Outlined string step: [first] followed by [second]'s text. */
public final class HashMixer {
    private HashMixer() {
    }

    public static String concat(String first, Object second) {
        return id.HashMixer.concat(first, second);
    }
}
