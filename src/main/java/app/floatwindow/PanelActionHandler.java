/*
 * Replays a progress-bar composable with stored arguments: mode 0 draws FloatPanel.ProgressBar and
 * mode 1 draws VmInstallScreen.VmInstallProgress. Both receive threshold, flags ORed with 1
 * through v0.p_2.L, owner, the composer and enabled.
 */
package app.floatwindow;

import app.gartemex.OptionsFlagFile;
import app.gartemex.VmInstallScreen;

public final class PanelActionHandler implements ya.e_2 {
    public final float threshold;
    public final androidx.compose.ui.Modifier owner;
    public final boolean enabled;
    public final int flags;
    public final int mode;

    /**
     * This constructor, with the float first, sets mode 1, while the boolean-first overload sets
     * mode 0, so argument order alone picks the composable.
     */
    public PanelActionHandler(float threshold, androidx.compose.ui.Modifier owner, boolean enabled, int flags) {
        this.mode = 1;
        OptionsFlagFile flagFile = OptionsFlagFile.INSTANCE;
        this.threshold = threshold;
        this.owner = owner;
        this.enabled = enabled;
        this.flags = flags;
    }

    public PanelActionHandler(boolean enabled, androidx.compose.ui.Modifier owner, float threshold, int flags) {
        this.mode = 0;
        this.enabled = enabled;
        this.owner = owner;
        this.threshold = threshold;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = ka.r_2.a;
        int i2 = this.flags;
        boolean z = this.enabled;
        androidx.compose.ui.Modifier modifier2 = this.owner;
        float f = this.threshold;
        // The composer comes from the first argument; the second is cast to Integer but its value
        // is not read.
        switch (i) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                FloatPanel.ProgressBar(f, v0.p_2.L(i2 | 1), modifier2, composer, z);
                return obj3;
            default:
                OptionsFlagFile flagFile = OptionsFlagFile.INSTANCE;
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Integer) obj2).getClass();
                VmInstallScreen.VmInstallProgress(f, v0.p_2.L(i2 | 1), modifier2, composer2, z);
                return obj3;
        }
    }
}
