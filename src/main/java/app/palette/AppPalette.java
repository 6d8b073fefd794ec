package app.palette;

import androidx.compose.runtime.Composer;
import app.style.PaletteFactory;

/**
 * The app palette's colors that a VM card's action reads when it is neither active nor pressed: the
 * tint of the scheme's neutral role (from the status palettes in the composition).
 */
public final class AppPalette {
    /** Packed ARGB, as Compose's Color holds it. */
    public final long neutralTint;

    public AppPalette(long neutralTint) {
        this.neutralTint = neutralTint;
    }

    public static AppPalette current(Composer composer) {
        return new AppPalette(PaletteFactory.current(composer).neutral.tint);
    }
}
