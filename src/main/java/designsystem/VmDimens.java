package designsystem;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class VmDimens {
    public static final float Dimen046 = 46f;
}
