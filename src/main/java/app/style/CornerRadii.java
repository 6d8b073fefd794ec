package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class CornerRadii {
    public static final float button = 12f;
    public static final float large = 16f;
    public static final float small = 8f;
}
