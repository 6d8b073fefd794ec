package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class StatusDefaults {
    public static final float ballSize = 8f;
    public static final float cardRadius = 12f;
    public static final float defaultSpacing = 8f;
    public static final float rowMinHeight = 56f;
}
