package app.session;

/** The result MultiTask's default kind gives for a node that is not attached. */
public final class SessionResults {
    public static final Object NONE = new Object();

    private SessionResults() {
    }
}
