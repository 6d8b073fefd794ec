package app.solvoza;

import app.ui.util.UiHelpers;
import app.vm.model.ScreenRotation;

/*
 * The display's entry-rotation rule (SolvoZaSurface's eventQueue, SolvoZaCollector kind 2). a and b are Coil 2's
 * ImmutableHardwareBitmapService (allowHardwareMainThread/allowHardwareWorkerThread), merged in by R8; its supertype,
 * Coil's internal sealed coil.util.HardwareBitmapService, is left off, and nothing calls them.
 */
public final class RotationTracker {
    public boolean enabled;

    public RotationTracker(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean a(coil.size.Size input) {
        return enabled;
    }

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

    /** consumeRotation under the name the display's orientation check calls it by. */
    public Integer resolve(boolean suppressed, ScreenRotation screenRotation) {
        return consumeRotation(suppressed, screenRotation);
    }

    public RotationTracker() {}
}
