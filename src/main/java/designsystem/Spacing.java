package designsystem;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Spacing {
    public static final float buttonHorizontal = 12f;
    public static final float iconGap = 8f;
    public static final float lg = 16f;
    public static final float md = 12f;
    public static final float regular = 12f;
    public static final float sm = 8f;
    public static final float small = 8f;
    public static final float titleBottom = 8f;
    public static final float xl = 24f;
    public static final float xs = 4f;
    public static final float xxl = 32f;
    public static final float xxs = 2f;
    // Names the device-info form reads, plain values on the same scale.
    public static final float extraSmall = xs;
    public static final float medium = md;
    public static final float large = lg;
    public static final float contentHorizontal = lg;
}
