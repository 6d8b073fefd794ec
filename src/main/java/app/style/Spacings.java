package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Spacings {
    public static final float itemSpacing = 8f;
    public static final float rowHorizontalPadding = 16f;
}
