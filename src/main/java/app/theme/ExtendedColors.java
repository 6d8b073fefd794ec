package app.theme;

import app.style.ColorScheme;

/** The extended colors (current), under the theme package's name; see app.style.ExtendedColors. */
public final class ExtendedColors extends app.style.ExtendedColors {
    private ExtendedColors(ColorScheme scheme) {
        super(scheme);
    }
}
