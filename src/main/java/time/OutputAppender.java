package time;

/**
 * The class TimeSpan reads the marker of, in its static initializer and in plus(), so that this
 * class is initialized before TimeSpan's constants are built.
 */
public final class OutputAppender {
    public static int marker;

    private OutputAppender() {
    }
}
