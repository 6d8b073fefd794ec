package app.screen;

import app.vm.model.ScreenSpec;

/** The screen preview under the screen list's name for it: ScreenSpecKt.ScreenSpecPreview. */
public final class BorderedDot {
    private BorderedDot() {
    }

    public static void ScreenSpecPreview(ScreenSpec spec, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding,
            int refreshRate, v0.f0_2 composer, int changed, int defaults) {
        ScreenSpecKt.ScreenSpecPreview(spec, modifier, padding, refreshRate, composer, changed, defaults);
    }

    /** The same, for a caller that holds the composer as Compose's own type. */
    public static void ScreenSpecPreview(ScreenSpec spec, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding,
            int refreshRate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ScreenSpecKt.ScreenSpecPreview(spec, modifier, padding, refreshRate, v0.f0_2.w(composer), changed, defaults);
    }
}
