package app.session;

/** A session that is closed when it is no longer needed. */
public interface SessionHandle {
    void close();
}
