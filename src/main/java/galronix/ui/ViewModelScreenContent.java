package galronix.ui;

import androidx.compose.runtime.State;
import app.boot.PopBackStackAction;
import app.runtime2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Body of the app-list screen once its view model is resolved: the page for the view model's VM
 * with the collected state, events handed to the view model and back handed to the navigator.
 * The install host passes whether an install is running and the file-pick action.
 */
public final class ViewModelScreenContent implements Function4 {
    public final GalroNixViewModel viewModel;
    public final PopBackStackAction navigator;
    public final State uiState;
    public final int variant;

    public ViewModelScreenContent(GalroNixViewModel viewModel, PopBackStackAction navigator, State uiState, int variant) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.uiState = uiState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object installing, Object onPickFile, Object composer, Object changed) {
        GalroNixUiState state = (GalroNixUiState) this.uiState.getValue();
        String vmName = state.vmInstance != null ? state.vmInstance.name : null;
        GalroNixScreensKt.GalroNixPage(String.valueOf(this.viewModel.vmId), state, event -> {
            this.viewModel.handleEvent((AppsAction) event);
            return Unit.INSTANCE;
        }, this.navigator, vmName, (Boolean) installing, (Function0) onPickFile, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
