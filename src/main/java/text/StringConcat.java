package text;

/** Outlined string step: [first] followed by [second]'s text. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return id.HashMixer.concat(first, second);
    }
}
