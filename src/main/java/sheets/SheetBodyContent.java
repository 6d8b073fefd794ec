package sheets;

import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.DeviceInfoSheetType;
import app.device.ui.DeviceInfoUiState;

/** The device-info sheet's body (kind 15): the section of the open sheet. */
public final class SheetBodyContent implements ya.f_2 {
    public final DeviceInfoSheetType sheet;
    public final DeviceInfoUiState state;
    public final ya.c_2 onEvent;
    public final int kind;

    public SheetBodyContent(DeviceInfoSheetType sheet, DeviceInfoUiState state, ya.c_2 onEvent, int kind) {
        this.sheet = sheet;
        this.state = state;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        DeviceInfoComposablesKt.SheetContent(sheet, state, onEvent, androidx.compose.ui.Modifier.Companion, v0.f0_2.w(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
