package g7;

/** The release build's sizes of the app's design system, in dp; plain values chosen here. */
public final class k_2 {
    private k_2() {
    }

    /** A section card's horizontal padding, top and bottom padding. */
    public static final float M = 16f;
    public static final float L = 12f;
    public static final float N = 12f;
    /** A small icon (the expand chevron). */
    public static final float k = 20f;
}
