package theme;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class VmSpacing {
    public static final float regularGap = 12f;
    public static final float contentPadding = 16f;
    public static final float compactGap = 8f;
    public static final float verticalPadding = 12f;
    public static final float itemGap = 8f;
}
