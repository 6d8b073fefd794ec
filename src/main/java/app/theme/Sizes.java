package app.theme;

/** Sizes of the app's design system, in dp. */
public final class Sizes {
    /** The placeholder icon of a VM without a thumbnail. */
    public static final float thumbnailIcon = 32f;

    private Sizes() {
    }
}
