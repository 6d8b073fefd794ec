package designsystem;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class AppDimens {
    public static final float BorderWidth = 1f;
}
