package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Sizes {
    public static final float Border = 1f;
    public static final float Divider = 1f;
    public static final float Icon = 24f;
    public static final float Label = 72f;
    public static final float appIcon = 40f;
    public static final float borderWidth = 1f;
    public static final float icon = 24f;
    public static final float iconSize = 24f;
    public static final float listItemHeight = 56f;
    public static final float minTouchTarget = 48f;
    public static final float statusDot = 8f;
}
