package theme;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class VmDimens {
    public static final float labelWidth = 96f;
    public static final float iconSize = 20f;
    public static final float iconContainerSize = 36f;
}
