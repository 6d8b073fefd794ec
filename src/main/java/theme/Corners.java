package theme;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Corners {
    public static final float badge = 8f;
    public static final float button = 12f;
}
