package app.designsystem.theme;

import app.style.ColorScheme;

/** The home screen's colours (packed), from the colour scheme in the composition. */
public final class HomeColors {
    /** Divider lines. */
    public final long divider;
    /** A chip's fill. */
    public final long chipBackground;
    /** A chip's label. */
    public final long chipContent;

    public HomeColors(ColorScheme scheme) {
        this.divider = scheme.z;
        this.chipBackground = scheme.n;
        this.chipContent = scheme.j;
    }
}
