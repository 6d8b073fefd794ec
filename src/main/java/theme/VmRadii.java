package theme;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class VmRadii {
    public static final float iconContainer = 8f;
}
