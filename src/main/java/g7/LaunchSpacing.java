package g7;

/** The design system's spacings (dp) the display-launch rows use. */
public final class LaunchSpacing {
    public static final float extraSmall = app.style.Spacing.extraSmall;
    public static final float iconTextGap = app.style.Spacing.iconTextGap;
    public static final float contentPadding = app.style.Spacing.contentPadding;
    /** A status label's icon-to-text gap (VmUiKt.StatusLabel), 4 dp. */
    public static final float statusIconGap = 4f;

    private LaunchSpacing() {
    }
}
