package common;

import app.vm.model.VmInstance;
import app.vmdetail.ManagementScreen;
import app.vmdetail.VmDetailUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import synotix.SynoTixUiState;

/** The detail page's management panel: the VM's metrics, its instance section and its settings rows (ManagementScreen.render). */
public final class DetailActionPanelScreen implements Function2 {
    private final VmDetailUiState uiState;
    private final SynoTixUiState config;
    private final boolean readOnly;
    private final Function1 onEvent;

    public DetailActionPanelScreen(VmDetailUiState uiState, SynoTixUiState config, boolean readOnly, Function1 onEvent) {
        this.uiState = uiState;
        this.config = config;
        this.readOnly = readOnly;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        VmInstance instance = uiState.instance;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.T();
        } else if (instance != null) {
            ManagementScreen.render(instance, uiState, ya.c_2.of(onEvent), readOnly || config.deleting, c, 0);
        }
        return Unit.INSTANCE;
    }
}
