package app.compat;

import android.view.WindowManager;

/** Window helpers of API 28 and up, as the float's overlay windows use them. */
public final class CreateVmRequest {
    private CreateVmRequest() {
    }

    /** Lets the overlay window extend into the display cutout on the short edges (API 28). */
    public static void applyApi28(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
