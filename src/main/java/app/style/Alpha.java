package app.style;

/**
 * Alphas and corner radii of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Alpha {
    public static final float Faint = 0.08f;
    public static final float bandCorner = 12f;
    public static final float Low = 0.12f;
    public static final float Medium = 0.38f;
    public static final float settingRowCorner = 12f;
    public static final float badgeCorner = 12f;
    public static final float buttonCorner = 12f;
    public static final float chipCorner = 12f;
    public static final float compactCard = 12f;
    public static final float corner = 12f;
    public static final float cornerRadius = 12f;
    public static final float segmentCorner = 12f;
    public static final float handle = 0.4f;
    public static final float iconCorner = 12f;
    public static final float itemCorner = 12f;
    public static final float large = 16f;
    public static final float medium = 12f;
    public static final float trackCorner = 12f;
    public static final float pillCorner = 12f;
    public static final float radius = 12f;
    public static final float skeleton = 0.12f;
    public static final float small = 8f;
    public static final float standardCard = 12f;
    public static final float tagCorner = 12f;
    public static final float tileCorner = 12f;
}
