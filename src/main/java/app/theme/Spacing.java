package app.theme;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Spacing {
    public static final float edgeMargin = 16f;
    public static final float footerVertical = 8f;
    public static final float panelGap = 8f;
    public static final float sheetBottom = 24f;
}
