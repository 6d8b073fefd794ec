package id;

/**
 * The app's string step that the release build moved out of its callers (the backup scanner's messages)
 * into this class: the prefix, then the value, as in HashMixer.concat.
 */
public final class Texts {
    private Texts() {
    }

    public static String concat(String prefix, Object value) {
        return HashMixer.concat(prefix, value);
    }
}
