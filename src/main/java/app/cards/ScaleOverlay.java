package app.cards;

import app.vm.setup.ScaleMode;
import app.vmlist2.VmCardLayouts;

/** The home's card-width and preview-scale overlay under the name its scaffold content (app.vmlist.ScreenContent) shows it by. */
public final class ScaleOverlay {
    private ScaleOverlay() {
    }

    /** VmCardLayouts.PreviewScaleDialog. */
    public static void Content(boolean visible, float targetWidth, float containerWidth, ya.c_2 onCardWidthChange, ya.c_2 onSettled,
            ya.a_2 onDismiss, ScaleMode previewScale, ya.c_2 onPreviewScaleChange, androidx.compose.ui.Modifier modifier,
            v0.f0_2 composer, int changed) {
        VmCardLayouts.PreviewScaleDialog(visible, targetWidth, containerWidth, onCardWidthChange, onSettled, onDismiss, previewScale,
                onPreviewScaleChange, modifier, composer, changed);
    }
}
