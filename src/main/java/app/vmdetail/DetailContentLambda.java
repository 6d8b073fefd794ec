/*
 * Captures the arguments of one VM detail composable call and replays it when invoked with a
 * composer. Variants 0 and 1 (the default branch) call ManagementDetails.showDetail with the
 * stored state, restartPending flag and event callback. Variant 2 makes the same call but sends
 * events to a stored VmDetailViewModel, and variant 3 calls ActionBannerKt.ActionBanner.
 * showDetail stores variant 0 after its early return and variant 1 after a full pass, so both
 * replay the same call.
 */
package app.vmdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambda implements Function2 {
    public final int variant;
    public final VmDetailUiState state;
    public final boolean restartPending;
    public final Function1 onDetailEvent;
    /** The action banner's block, its enter action and the VM (variant 3). */
    public ActionBlock block;
    public kotlin.jvm.functions.Function0 onEnter;
    public app.vm.model.VmInstance instance;
    /** The detail page's view models (variant 2). */
    public VmDetailViewModel viewModel;

    public DetailContentLambda(VmDetailUiState state, boolean restartPending, Function1 onDetailEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.restartPending = restartPending;
        this.onDetailEvent = onDetailEvent;
    }

    /** The action banner (variant 3): VmDetailContent2's header when an action block applies. */
    public DetailContentLambda(ActionBlock block, kotlin.jvm.functions.Function0 onEnter, Function1 onEvent, app.vm.model.VmInstance instance) {
        // State is null and restartPending false here; only case 3 of invoke reads the banner
        // fields, and onEvent is kept as onDetailEvent.
        this(null, false, onEvent, 0, 3);
        this.block = block;
        this.onEnter = onEnter;
        this.instance = instance;
    }

    /** The detail section of the main page (variant 2): the overview with restartPending set, events to the detail view model. */
    public DetailContentLambda(VmDetailUiState state, VmDetailViewModel viewModel, synotix.SynoTixUiState config, synotix.SettingsViewModel settingsViewModel, int variant) {
        // The onDetailEvent slot stays null; instead, invoke builds a ViewActionRunnerEvents over
        // viewModel on each call.
        this(state, true, null, 0, variant);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is not read, and every branch ends by returning Unit.INSTANCE.
        v0.f0_2 composer = (v0.f0_2) obj;
        switch (variant) {
            case 0:
                {
                    int iUpdateChangedFlags = v0.p_2.L(1);
                    ManagementDetails.showDetail(state, restartPending, onDetailEvent, composer, iUpdateChangedFlags);
                    break;
                }
            case 2:
                ManagementDetails.showDetail(state, restartPending, new ViewActionRunnerEvents(viewModel), composer, 0);
                break;
            case 3:
                ActionBannerKt.ActionBanner(block, onEnter, onDetailEvent, instance, composer, 0);
                break;
            default:
                {
                    int iUpdateChangedFlags = v0.p_2.L(1);
                    ManagementDetails.showDetail(state, restartPending, onDetailEvent, composer, iUpdateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
