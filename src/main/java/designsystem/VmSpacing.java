package designsystem;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class VmSpacing {
    public static final float contentPadding = 16f;
    public static final float rowGap = 8f;
    public static final float columnGap = 8f;
}
