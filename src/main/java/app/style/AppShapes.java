package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class AppShapes {
    public static final float listItem = 12f;
}
