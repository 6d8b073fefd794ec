package theme;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Spacing {
    public static final float extraSmall = 4f;
    public static final float itemGap = 8f;
    public static final float large = 16f;
    public static final float medium = 12f;
    public static final float small = 8f;
}
