package app.style;

import static app.style.ColorSchemes.color;

/** Default style values: the soft colors that go with the light scheme. */
public final class StyleDefaults {
    public static final SoftColorScheme defaultRole = new SoftColorScheme(
            color(0xFFFDE4E4L), color(0xFFA8071AL),
            color(0xFFFFECE8L),
            color(0xFFFFF1F0L), color(0xFFCB2634L), color(0xFFFFE4E4L),
            color(0xFFE3F9E8L), color(0xFF00722AL), color(0xFFE8FFEAL), color(0xFF23C343L),
            color(0xFFC9CDD4L),
            color(0xFFF76560L),
            color(0xFFFFF1E0L), color(0xFFB25400L),
            color(0xFFFFF7E8L), color(0xFFD25F00L));

    private StyleDefaults() {
    }
}
