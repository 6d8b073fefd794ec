package designsystem;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class CornerRadii {
    public static final float medium = 12f;
}
