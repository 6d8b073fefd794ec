package app.overlay;

/** The window side of the float window's views (app.core.SwitchTask kind 6): [delegate] is the WindowManager they are added to. */
public final class UiBridge {
    public final Object delegate;

    public UiBridge(Object delegate) {
        this.delegate = delegate;
    }
}
