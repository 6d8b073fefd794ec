package app.style;

import androidx.compose.runtime.Composer;

/**
 * The status palettes of the app's color scheme in the composition (current), made from the scheme's
 * roles: primary, error, warning, success, info, neutral and highlight, and the names under which
 * screens read them. c makes one palette from a scheme, the colors a mask leaves out taken from the
 * scheme and the palette's own main and container colors.
 */
public final class PaletteFactory {
    private static PaletteFactory light;
    private static PaletteFactory dark;

    public final ColorScheme scheme;
    public final StatusPalette primary;
    public final StatusPalette error;
    public final StatusPalette warning;
    public final StatusPalette success;
    public final StatusPalette info;
    public final StatusPalette neutral;
    public final StatusPalette highlight;
    public final StatusPalette accent;
    public final StatusPalette palette;
    public final StatusPalette gradient;
    public final StatusPalette colors;
    public final StatusPalette alerts;
    /** The error palette under the name the screen editor's delete action reads it by. */
    public final StatusPalette danger;
    /** The scheme under the name the permission rows read its colors by (status.error). */
    public final ColorScheme status;
    /** An on/off tag's palettes: on in the success palette, off in the neutral one. */
    public final StatusPalette accentColor;
    public final StatusPalette containerColor;

    private PaletteFactory(ColorScheme s) {
        this.scheme = s;
        this.primary = c(s, s.primary, s.c, s.d, 0, 0, 0, 0, 240);
        this.error = c(s, s.A, s.C, s.A, 0, 0, 0, 0, 240);
        this.warning = c(s, s.G, s.I, s.G, 0, 0, 0, 0, 240);
        this.success = c(s, s.D, s.F, s.D, 0, 0, 0, 0, 240);
        this.info = c(s, s.J, s.c, s.J, 0, 0, 0, 0, 240);
        this.neutral = c(s, s.j, s.n, s.t, 0, 0, 0, 0, 240);
        this.highlight = c(s, s.e, s.g, s.h, 0, 0, 0, 0, 240);
        this.accent = primary;
        this.palette = primary;
        this.gradient = primary;
        this.colors = neutral;
        this.alerts = warning;
        this.danger = error;
        this.status = s;
        this.accentColor = success;
        this.containerColor = neutral;
    }

    /** The palettes of the app's color scheme in the composition. */
    public static PaletteFactory current(Composer composer) {
        ColorScheme scheme = StatusColors.current(composer);
        PaletteFactory palettes = scheme == ColorSchemes.DarkColorScheme ? dark : light;
        if (palettes == null || palettes.scheme != scheme) {
            palettes = new PaletteFactory(scheme);
            if (scheme == ColorSchemes.DarkColorScheme) {
                dark = palettes;
            } else {
                light = palettes;
            }
        }
        return palettes;
    }

    /**
     * One palette: main color, container, content on it, outline, solid, gradient start and end. Bits
     * 4 to 7 of mask (16, 32, 64, 128) leave the outline (the scheme's outline variant), the solid color (the main one),
     * the gradient start (the container) and end (the main color) to their defaults.
     */
    public static StatusPalette c(ColorScheme scheme, long accent, long container, long onContainer, long outline,
            long solid, long start, long end, int mask) {
        return new StatusPalette(accent, container, onContainer,
                (mask & 16) != 0 ? scheme.y : outline,
                (mask & 32) != 0 ? accent : solid,
                (mask & 64) != 0 ? container : start,
                (mask & 128) != 0 ? accent : end);
    }
}
