package panels;

import app.vm.model.VmInstance;
import app.vmdetail.ActionBlock;
import app.vmdetail.VmDetailUiState;
import app.vmdetail.VmDetailViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The detail page's panels under the name VmDetailContent2 builds them by: hands each call on to
 * app.vmdetail.DetailContentLambda (variant 3 the action banner, variant 2 the details section).
 */
public final class DetailContentLambda implements Function2 {
    private final app.vmdetail.DetailContentLambda panel;

    public DetailContentLambda(ActionBlock block, Function0 onEnter, Function1 onEvent, VmInstance instance) {
        this.panel = new app.vmdetail.DetailContentLambda(block, onEnter, onEvent, instance);
    }

    public DetailContentLambda(VmDetailUiState state, VmDetailViewModel viewModel, synotix.SynoTixUiState config,
            synotix.SettingsViewModel settingsViewModel, int variant) {
        this.panel = new app.vmdetail.DetailContentLambda(state, viewModel, config, settingsViewModel, variant);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return panel.invoke(composer, changed);
    }
}
