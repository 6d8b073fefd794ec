package app.solvoza;

/**
 * An exit from the display that the screen's state asks for (the back press finishes the
 * activity at once while one is pending). NONE is the state of a screen that asks for none.
 */
public final class ExitRequest {
    public static final ExitRequest NONE = new ExitRequest(false);

    public final boolean pending;

    public ExitRequest(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }
}
