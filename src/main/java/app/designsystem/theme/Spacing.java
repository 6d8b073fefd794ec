package app.designsystem.theme;

/** The home screen's spacings in dp. */
public final class Spacing {
    /** The side padding of the solo pager when its metrics give none. */
    public static final float compactPadding = app.style.Spacing.cardPadding;

    private Spacing() {
    }
}
