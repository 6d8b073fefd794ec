package app.solvoza;

import app.ui.util.UiHelpers;
import app.vm.model.ScreenRotation;

public final class RotationTracker implements t5.g_2 {
    public boolean enabled;

    public RotationTracker(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean a(q5.g_2 input) {
        return enabled;
    }

    @Override
    public boolean b() {
        return enabled;
    }

    /* Returns the degrees to apply, 0 to undo an earlier rotation, or null when nothing changes. */
    public Integer consumeRotation(boolean suppressed, ScreenRotation screenRotation) {
        // Suppression while enabled returns 0 once and clears enabled, so a second suppressed call
        // returns null. An unsuppressed null rotation returns null and leaves enabled unchanged.
        Integer degrees = (suppressed || screenRotation == null) ? null : UiHelpers.rotationToDegrees(screenRotation);
        if (degrees != null) {
            this.enabled = true;
            return degrees;
        } else if (!suppressed || !this.enabled) {
            return null;
        } else {
            this.enabled = false;
            return Integer.valueOf(0);
        }
    }

    public RotationTracker() {}
}
