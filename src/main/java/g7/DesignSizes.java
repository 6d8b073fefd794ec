package g7;

/** The release build's sizes of the app's design system, in dp; plain values chosen here. */
public final class DesignSizes {
    private DesignSizes() {
    }

    /** A section card's horizontal padding, top and bottom padding. */
    public static final float CARD_PADDING_HORIZONTAL = 16f;
    public static final float CARD_PADDING_TOP = 12f;
    public static final float CARD_PADDING_BOTTOM = 12f;
    /** A small icon (the expand chevron). */
    public static final float SMALL_ICON = 20f;
}
