package g7;

/** The design system's spacings (dp) the display-launch rows use, under the release build's names. */
public final class q_2 {
    public static final float a = app.style.Spacing.extraSmall;
    public static final float b = app.style.Spacing.iconTextGap;
    public static final float g = app.style.Spacing.contentPadding;
    /** A status label's icon-to-text gap (VmUiKt.StatusLabel), 4 dp. */
    public static final float c = 4f;

    private q_2() {
    }
}
