package app.vmlist;

/**
 * Restart of the home screen (VmListHomeKt.VmListScreen) with its arguments; the kind only tells which of its exits registered it.
 */
public final class VmListScreenRestart implements ya.e_2 {
    public final VmListUiState state;
    public final ya.c_2 onEvent;
    public final app.core.SwitchTask onCreate;
    public final app.solvoza.LambdaDispatcher uiActions;
    public final app.boot.VmEnterCallback cardActions;
    public final app.boot.VmCreateHandler emptyActions;
    public final ya.c_2 onVmClick;
    public final ya.c_2 onVmLongClick;
    public final ya.a_2 onOpenActivation;
    public final ya.c_2 onVmAction;
    public final ya.c_2 onVmSelected;
    public final device.PluginStateHolder launcher;
    public final String createdVmName;
    public final ya.a_2 onCreatedShown;
    public final String deletedVmName;
    public final ya.a_2 onDeletedShown;
    public final ya.e_2 topBarActions;
    public final f1.g_2 brandContent;
    public final app.jaltalor.HomeJaltaLorUiState romState;
    public final ya.c_2 onRomEvent;
    public final ya.c_2 onDialogVisibleChange;
    public final ya.e_2 onImmersiveChange;
    public final ya.c_2 onOpenSynoTix;
    public final ya.c_2 onOpenVmDetails;
    public final ya.c_2 onVmShortcut;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int kind;

    public VmListScreenRestart(VmListUiState state, ya.c_2 onEvent, app.core.SwitchTask onCreate, app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions, app.boot.VmCreateHandler emptyActions, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.a_2 onOpenActivation, ya.c_2 onVmAction, ya.c_2 onVmSelected, device.PluginStateHolder launcher, String createdVmName, ya.a_2 onCreatedShown, String deletedVmName, ya.a_2 onDeletedShown, ya.e_2 topBarActions, f1.g_2 brandContent, app.jaltalor.HomeJaltaLorUiState romState, ya.c_2 onRomEvent, ya.c_2 onDialogVisibleChange, ya.e_2 onImmersiveChange, ya.c_2 onOpenSynoTix, ya.c_2 onOpenVmDetails, ya.c_2 onVmShortcut, int changed, int changed1, int changed2, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.onCreate = onCreate;
        this.uiActions = uiActions;
        this.cardActions = cardActions;
        this.emptyActions = emptyActions;
        this.onVmClick = onVmClick;
        this.onVmLongClick = onVmLongClick;
        this.onOpenActivation = onOpenActivation;
        this.onVmAction = onVmAction;
        this.onVmSelected = onVmSelected;
        this.launcher = launcher;
        this.createdVmName = createdVmName;
        this.onCreatedShown = onCreatedShown;
        this.deletedVmName = deletedVmName;
        this.onDeletedShown = onDeletedShown;
        this.topBarActions = topBarActions;
        this.brandContent = brandContent;
        this.romState = romState;
        this.onRomEvent = onRomEvent;
        this.onDialogVisibleChange = onDialogVisibleChange;
        this.onImmersiveChange = onImmersiveChange;
        this.onOpenSynoTix = onOpenSynoTix;
        this.onOpenVmDetails = onOpenVmDetails;
        this.onVmShortcut = onVmShortcut;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object force) {
        VmListHomeKt.VmListScreen(state, onEvent, onCreate, uiActions, cardActions, emptyActions, onVmClick, onVmLongClick, onOpenActivation, onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown, deletedVmName, onDeletedShown, topBarActions, brandContent, romState, onRomEvent, onDialogVisibleChange, onImmersiveChange, onOpenSynoTix, onOpenVmDetails, onVmShortcut, (v0.f0_2) composer, v0.p_2.L(changed | 1), v0.p_2.L(changed1), v0.p_2.L(changed2));
        return ka.r_2.a;
    }
}
