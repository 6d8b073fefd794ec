package app.screen;

/**
 * The screen editor's preview (ScreenEditorKt) under the name the editor calls it by: the spec preview of
 * {@link ScreenSpecKt#ScreenSpecPreview}, with the same arguments and default flags.
 */
public final class ScreenPreviewKt {
    private ScreenPreviewKt() {
    }

    public static void ScreenPreviewHost(app.vm.model.ScreenSpec spec, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues padding, int previewMode, v0.f0_2 composer, int changed,
            int defaults) {
        ScreenSpecKt.ScreenSpecPreview(spec, modifier, padding, previewMode, composer, changed, defaults);
    }
}
