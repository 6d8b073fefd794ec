package style;

/** The VM list's sort page insets (dp). */
public final class ListInsets {
    /** Below the last row, so it can scroll clear of the screen's bottom bar. */
    public static final float bottom = 16f;

    private ListInsets() {
    }
}
