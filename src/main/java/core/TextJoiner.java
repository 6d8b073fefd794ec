package core;

/** The engine counter's joined reason texts (the release build's outlined string builders). */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The four parts one after another. */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** firstLabel, first, secondLabel, second: e.g. "vmProcesses empty vmPid=12 enginePid=34". */
    public static String joinNumbers(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
