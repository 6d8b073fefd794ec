package app.device.ui;

import app.permission.CommonKt;
import kotlin.Unit;

/** The restart of CommonKt.DeviceInfoSaveButton: it runs again with its arguments. */
public final class SaveButtonRestart implements ya.e_2 {
    public final boolean enabled;
    public final ya.a_2 onSave;
    public final int changed;
    public final int defaults;

    public SaveButtonRestart(boolean enabled, ya.a_2 onSave, int changed, int defaults) {
        this.enabled = enabled;
        this.onSave = onSave;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        CommonKt.DeviceInfoSaveButton(v0.p_2.L(this.changed | 1), this.defaults, (v0.f0_2) composer, this.onSave, this.enabled);
        return Unit.INSTANCE;
    }
}
