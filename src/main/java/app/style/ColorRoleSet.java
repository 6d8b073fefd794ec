/*
 * Builds nine StatusPalette roles from a ColorScheme and a SoftColorScheme. Each role comes from a
 * PaletteFactory.c call that pairs one scheme field with soft-scheme fields, zeros and a final
 * integer.
 */
package app.style;

public final class ColorRoleSet {
    public final StatusPalette roleAccent;
    public final StatusPalette roleBackground;
    public final StatusPalette roleCard;
    public final StatusPalette roleDivider;
    public final StatusPalette roleHighlight;
    public final StatusPalette roleInput;
    public final StatusPalette roleOutline;
    public final StatusPalette roleOverlay;
    public final StatusPalette roleSurface;

    public ColorRoleSet(ColorScheme colorScheme, SoftColorScheme softColorScheme) {
        za.j_2.g(colorScheme, "scheme");
        za.j_2.g(softColorScheme, "soft");
        // Background and input (below) read the same soft fields a and b, so editing those fields
        // moves both roles.
        this.roleBackground = PaletteFactory.c(colorScheme, colorScheme.A, softColorScheme.a, softColorScheme.b, 0, 0, 0, 0, 496);
        this.roleSurface = PaletteFactory.c(colorScheme, colorScheme.B, softColorScheme.c, colorScheme.j, 0, colorScheme.K, 0, 0, 464);
        this.roleAccent = PaletteFactory.c(colorScheme, colorScheme.q, colorScheme.r, colorScheme.s, softColorScheme.k, 0, 0, 0, 224);
        // Soft field e is passed twice here, in the third slot and in the last colour slot.
        this.roleCard = PaletteFactory.c(colorScheme, colorScheme.C, softColorScheme.d, softColorScheme.e, 0, 0, softColorScheme.f, softColorScheme.e, 304);
        this.roleOutline = PaletteFactory.c(colorScheme, colorScheme.D, softColorScheme.g, softColorScheme.h, 0, 0, softColorScheme.i, softColorScheme.j, 304);
        // Divider is the same object as accent, not a copy, so changing accent's arguments also
        // changes every divider.
        this.roleDivider = this.roleAccent;
        this.roleOverlay = PaletteFactory.c(colorScheme, colorScheme.G, softColorScheme.o, softColorScheme.p, 0, 0, 0, 0, 496);
        this.roleInput = PaletteFactory.c(colorScheme, colorScheme.H, softColorScheme.a, softColorScheme.b, softColorScheme.l, 0, 0, 0, 480);
        this.roleHighlight = PaletteFactory.c(colorScheme, colorScheme.I, softColorScheme.m, softColorScheme.n, softColorScheme.m, 0, 0, 0, 480);
    }
}
