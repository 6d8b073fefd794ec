package app.belvizo;

/** What the display's current frame is labelled with (app.solvoza.BackgroundJob kind 5 reports its label). */
public final class FrameInfo {
    public final String label;

    public FrameInfo(String label) {
        this.label = label;
    }
}
