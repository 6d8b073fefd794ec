package app.vmlist;

import java.util.Map;

/**
 * Restart of the home route (VmListHomeKt.VmListRoute) with its arguments and view models.
 */
public final class VmListRouteRestart implements ya.e_2 {
    public final app.core.SwitchTask onCreate;
    public final app.solvoza.LambdaDispatcher uiActions;
    public final app.boot.VmEnterCallback cardActions;
    public final app.boot.VmCreateHandler emptyActions;
    public final ya.a_2 onOpenActivation;
    public final VmListViewModel viewModel;
    public final ya.c_2 onVmClick;
    public final ya.c_2 onVmLongClick;
    public final ya.c_2 onVmAction;
    public final ya.c_2 onVmSelected;
    public final device.PluginStateHolder launcher;
    public final String createdVmName;
    public final ya.a_2 onCreatedShown;
    public final String deletedVmName;
    public final ya.a_2 onDeletedShown;
    public final ya.e_2 topBarActions;
    public final Map progress;
    public final Map uuids;
    public final app.jaltalor.RomNotesViewModel romViewModel;
    public final ya.c_2 onDialogVisibleChange;
    public final ya.e_2 onImmersiveChange;
    public final ya.c_2 onOpenSynoTix;
    public final ya.c_2 onOpenVmDetails;
    public final ya.c_2 onVmShortcut;
    public final int changed;

    public VmListRouteRestart(app.core.SwitchTask onCreate, app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions, app.boot.VmCreateHandler emptyActions, ya.a_2 onOpenActivation, VmListViewModel viewModel, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.c_2 onVmAction, ya.c_2 onVmSelected, device.PluginStateHolder launcher, String createdVmName, ya.a_2 onCreatedShown, String deletedVmName, ya.a_2 onDeletedShown, ya.e_2 topBarActions, Map progress, Map uuids, app.jaltalor.RomNotesViewModel romViewModel, ya.c_2 onDialogVisibleChange, ya.e_2 onImmersiveChange, ya.c_2 onOpenSynoTix, ya.c_2 onOpenVmDetails, ya.c_2 onVmShortcut, int changed) {
        this.onCreate = onCreate;
        this.uiActions = uiActions;
        this.cardActions = cardActions;
        this.emptyActions = emptyActions;
        this.onOpenActivation = onOpenActivation;
        this.viewModel = viewModel;
        this.onVmClick = onVmClick;
        this.onVmLongClick = onVmLongClick;
        this.onVmAction = onVmAction;
        this.onVmSelected = onVmSelected;
        this.launcher = launcher;
        this.createdVmName = createdVmName;
        this.onCreatedShown = onCreatedShown;
        this.deletedVmName = deletedVmName;
        this.onDeletedShown = onDeletedShown;
        this.topBarActions = topBarActions;
        this.progress = progress;
        this.uuids = uuids;
        this.romViewModel = romViewModel;
        this.onDialogVisibleChange = onDialogVisibleChange;
        this.onImmersiveChange = onImmersiveChange;
        this.onOpenSynoTix = onOpenSynoTix;
        this.onOpenVmDetails = onOpenVmDetails;
        this.onVmShortcut = onVmShortcut;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.VmListRoute(onCreate, uiActions, cardActions, emptyActions, onOpenActivation, viewModel, onVmClick, onVmLongClick, onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown, deletedVmName, onDeletedShown, topBarActions, progress, uuids, romViewModel, onDialogVisibleChange, onImmersiveChange, onOpenSynoTix, onOpenVmDetails, onVmShortcut, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return ka.r_2.a;
    }
}
