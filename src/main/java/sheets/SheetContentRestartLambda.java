package sheets;

import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.DeviceInfoSheetType;
import app.device.ui.DeviceInfoUiState;

/** Runs the device-info editor's SheetContent again with its arguments when its scope recomposes (kind 7). */
public final class SheetContentRestartLambda implements ya.e_2 {
    public final DeviceInfoSheetType sheet;
    public final DeviceInfoUiState state;
    public final ya.c_2 onEvent;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public SheetContentRestartLambda(DeviceInfoSheetType sheet, DeviceInfoUiState state, ya.c_2 onEvent, androidx.compose.ui.Modifier modifier,
            int changed, int kind) {
        this.sheet = sheet;
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object n(Object composer, Object changedFlags) {
        DeviceInfoComposablesKt.SheetContent(sheet, state, onEvent, modifier, v0.f0_2.w(composer), v0.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
