package g7;

/** The design system's spacings (dp) the display-launch rows use, under the release build's names. */
public final class q_2 {
    public static final float a = app.style.Spacing.extraSmall;
    public static final float b = app.style.Spacing.iconTextGap;
    public static final float g = app.style.Spacing.contentPadding;

    private q_2() {
    }
}
