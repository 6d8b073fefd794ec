package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Corners {
    public static final float Card = 12f;
    public static final float MEDIUM = 12f;
    public static final float MENU = 12f;
    public static final float badge = 8f;
    public static final float highlight = 12f;
    public static final float listCard = 12f;
    public static final float medium = 12f;
    public static final float menu = 12f;
    public static final float overlay = 12f;
    public static final float previewRadius = 12f;
    public static final float progressBar = 4f;
    public static final float sheetRadius = 12f;
    public static final float soloCard = 12f;
}
