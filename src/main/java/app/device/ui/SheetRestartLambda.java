package app.device.ui;

/** Runs DeviceInfoSheet again with its arguments when its scope recomposes (kind names the exit it was left by). */
public final class SheetRestartLambda implements ya.e_2 {
    public final DeviceInfoUiState state;
    public final ya.c_2 onEvent;
    public final int changed;
    public final int kind;

    public SheetRestartLambda(DeviceInfoUiState state, ya.c_2 onEvent, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.DeviceInfoSheet(state, onEvent, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
