package app.vmdetail;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import synotix.SettingsViewModel;
import synotix.SynoTixUiState;

/** The detail page's body slot (DetailPresentation): the settings editor's sections, scrolled by the page's scroll state. */
public final class DetailPresentationController implements Function2 {
    private final int vmId;
    private final VmDetailUiState uiState;
    private final SynoTixUiState config;
    private final Function1 onRenameFieldChange;
    private final Function1 onEvent;
    private final boolean highlightUpdate;
    private final MutableState pageState;
    private final ScrollState scroll;
    private final SettingsViewModel settingsViewModel;

    public DetailPresentationController(int vmId, VmDetailUiState uiState, SynoTixUiState config, Function1 onRenameFieldChange,
            Function1 onEvent, boolean highlightUpdate, MutableState pageState, ScrollState scroll, SettingsViewModel settingsViewModel) {
        this.vmId = vmId;
        this.uiState = uiState;
        this.config = config;
        this.onRenameFieldChange = onRenameFieldChange;
        this.onEvent = onEvent;
        this.highlightUpdate = highlightUpdate;
        this.pageState = pageState;
        this.scroll = scroll;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        v0.f0_2 c = v0.f0_2.w(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.T();
        } else {
            DetailPresentationKt.DetailPresentation(config, onEvent, highlightUpdate, scroll, c, 0);
        }
        return Unit.INSTANCE;
    }
}
