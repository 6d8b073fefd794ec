package wifi;

import androidx.compose.ui.Modifier;
import app.runtime2.Composer;
import app.ui.util.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import permission.PermissionMemory;

/** The restart of UiHelpers.wifiSsidSection: it runs again with its arguments. */
public final class SsidRestart implements ya.e_2 {
    public final app.device.ui.DeviceInfoUiState state;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final PermissionMemory memory;
    public final int changed;
    public final int kind;

    public SsidRestart(app.device.ui.DeviceInfoUiState state, Function1 onEvent, Modifier modifier, PermissionMemory memory, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.memory = memory;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        UiHelpers.wifiSsidSection(this.state, this.onEvent, this.modifier, this.memory, (Composer) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
