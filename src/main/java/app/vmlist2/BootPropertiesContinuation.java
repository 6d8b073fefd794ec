package app.vmlist2;

import app.vm.setup.ScaleMode;

/**
 * The preview scale mode's two drawings under the names their restart (CardSlotLambda) calls them by: the framed
 * preview of a mode (variant 0) and the mode's options (variant 1), both in ScalePreviewKt.
 */
public final class BootPropertiesContinuation {
    private BootPropertiesContinuation() {
    }

    /** ScalePreviewKt.ScalePreviewFrame. */
    public static void scaleModeContent(ScaleMode mode, v0.f0_2 composer, int changed) {
        ScalePreviewKt.ScalePreviewFrame(mode, composer, changed);
    }

    /** ScalePreviewKt.ScaleOptions. */
    public static void scaleModeSummary(ScaleMode mode, v0.f0_2 composer, int changed) {
        ScalePreviewKt.ScaleOptions(mode, composer, changed);
    }
}
