package id;

/**
 * The app's string step that the release build moved out of its callers (the sensors screen's tags)
 * into this class: the prefix, then the value, as in HashMixer.concat.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String prefix, Object value) {
        return HashMixer.concat(prefix, value);
    }
}
