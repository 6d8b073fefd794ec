package app.style;

import androidx.compose.runtime.Composer;

/** The status palettes in the composition under the name the VM list's styles read them by. */
public final class StatusPalettes {
    private StatusPalettes() {
    }

    public static PaletteFactory current(Composer composer) {
        return PaletteFactory.current(composer);
    }
}
