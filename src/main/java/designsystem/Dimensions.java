package designsystem;

/** Dimensions of the app's design system, in dp. Compile-time float constants, so callers get the value inlined. */
public abstract class Dimensions {
    public static final float optionIconSize = 20f;
    public static final float formLabelWidth = 96f;
}
