package designsystem;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Sizes {
    public static final float minItemHeight = 56f;
    public static final float minTouchTarget = 48f;
}
