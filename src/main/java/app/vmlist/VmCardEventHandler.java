package app.vmlist;

import app.vm.model.VmInstance;
import app.vmlist2.VmCardCallbacks;

/**
 * The home list's card callbacks: for each VM the cards show, what each of its card actions does.
 * Entering goes through the card action (the startup view model's enter), opening its detail through
 * the UI actions, the "more" button opens the VM's sheet (as a long press does: onContentReady, the
 * home's focused-VM setter, StateSetterConsumer kind 28), and start, restart, stop, download and a
 * failed deletion's retry go to the list's view model as its events.
 */
public final class VmCardEventHandler implements ya.c_2 {
    public final ya.c_2 cardActions;
    public final ya.c_2 onVmLongClick;
    public final ya.c_2 onVmClick;
    public final VmListUiState state;
    public final ya.a_2 onSetupAction;
    public final ya.c_2 onEvent;
    public final kotlin.jvm.functions.Function1 uiActions;
    public final ya.c_2 onVmAction;
    public final ya.c_2 onContentReady;

    public VmCardEventHandler(ya.c_2 cardActions, ya.c_2 onVmLongClick, ya.c_2 onVmClick, VmListUiState state, ya.a_2 onSetupAction,
            ya.c_2 onEvent, kotlin.jvm.functions.Function1 uiActions, ya.c_2 onVmAction, ya.c_2 onContentReady) {
        this.cardActions = cardActions;
        this.onVmLongClick = onVmLongClick;
        this.onVmClick = onVmClick;
        this.state = state;
        this.onSetupAction = onSetupAction;
        this.onEvent = onEvent;
        this.uiActions = uiActions;
        this.onVmAction = onVmAction;
        this.onContentReady = onContentReady;
    }

    @Override
    public final Object g(Object value) {
        VmInstance vm = (VmInstance) value;
        int vmId = vm.id;
        ya.c_2 onEvent = this.onEvent;
        return new VmCardCallbacks(
                () -> this.cardActions.g(vmId),
                () -> onEvent.g(new StartVmCommand(vmId)),
                () -> onEvent.g(new RestartAction(vmId)),
                () -> onEvent.g(new Shutdown(vmId)),
                () -> this.uiActions.invoke(vmId),
                () -> onEvent.g(new Download(vmId)),
                () -> this.onContentReady.g(vmId),
                () -> onEvent.g(new ConfirmDelete(vmId)));
    }
}
