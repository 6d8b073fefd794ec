package app.vmlist;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import app.boot.VmCreateHandler;
import app.boot.VmEnterCallback;
import app.core.SwitchTask;
import app.home.screen.SavedStateFlagSetter;
import app.solvoza.LambdaDispatcher;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import device.PluginStateHolder;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The "vm_list" destination's content (BootNavGraph): the home route with the graph's callbacks, in
 * the order the graph hands them. The running progress and its uuids are read from their providers
 * on each composition; the names of a VM that was just created or deleted come from the entry's
 * saved state ("vm_list.created_name", "vm_list.deleted_name"), and each is cleared once it is shown.
 */
public final class VmListLambda implements Function4 {
    public final kotlin.jvm.functions.Function0 externalBootProgress;
    public final kotlin.jvm.functions.Function0 externalBootProgressUuids;
    public final SwitchTask onCreate;
    public final LambdaDispatcher uiActions;
    public final VmEnterCallback cardActions;
    public final VmCreateHandler emptyActions;
    public final ya.a_2 onOpenActivation;
    public final Function1 onVmClick;
    public final Function1 onVmLongClick;
    public final Function1 onVmAction;
    public final Function1 onVmSelected;
    public final PluginStateHolder launcher;
    public final f1.g_2 topBarActions;
    public final Function1 onDialogVisibleChange;
    public final Function2 onImmersiveChange;
    public final Function1 onOpenApps;
    public final Function1 onOpenFiles;
    public final Function1 onOpenTasks;

    public VmListLambda(kotlin.jvm.functions.Function0 externalBootProgress, kotlin.jvm.functions.Function0 externalBootProgressUuids,
            SwitchTask onCreate, LambdaDispatcher uiActions, VmEnterCallback cardActions, VmCreateHandler emptyActions,
            ya.a_2 onOpenActivation, Function1 onVmClick, Function1 onVmLongClick, Function1 onVmAction, Function1 onVmSelected,
            PluginStateHolder launcher, f1.g_2 topBarActions, Function1 onDialogVisibleChange, Function2 onImmersiveChange,
            Function1 onOpenApps, Function1 onOpenFiles, Function1 onOpenTasks) {
        this.externalBootProgress = externalBootProgress;
        this.externalBootProgressUuids = externalBootProgressUuids;
        this.onCreate = onCreate;
        this.uiActions = uiActions;
        this.cardActions = cardActions;
        this.emptyActions = emptyActions;
        this.onOpenActivation = onOpenActivation;
        this.onVmClick = onVmClick;
        this.onVmLongClick = onVmLongClick;
        this.onVmAction = onVmAction;
        this.onVmSelected = onVmSelected;
        this.launcher = launcher;
        this.topBarActions = topBarActions;
        this.onDialogVisibleChange = onDialogVisibleChange;
        this.onImmersiveChange = onImmersiveChange;
        this.onOpenApps = onOpenApps;
        this.onOpenFiles = onOpenFiles;
        this.onOpenTasks = onOpenTasks;
    }

    @Override
    public final Object invoke(Object scope, Object entryObject, Object composerObject, Object changed) {
        za.j_2.g((AnimatedContentScope) scope, "$this$composable");
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        za.j_2.g(entry, "entry");
        v0.f0_2 composer = v0.f0_2.w(composerObject);
        SavedStateHandle savedState = entry.getSavedStateHandle();
        StateFlow created = savedState.getStateFlow("vm_list.created_name", null);
        StateFlow deleted = savedState.getStateFlow("vm_list.deleted_name", null);
        State createdName = VmSupportUtils.collectAsState(created, created.getValue(), composer, 0);
        State deletedName = VmSupportUtils.collectAsState(deleted, deleted.getValue(), composer, 0);
        // The setters are remembered per entry, so that they never clear an earlier entry's state.
        composer.Z(-1313212011);
        boolean entryChanged = composer.h(entry);
        Object clearCreated = composer.N();
        if (entryChanged || clearCreated == v0.j_2.a) {
            clearCreated = new SavedStateFlagSetter(entry, 2);
            composer.k0(clearCreated);
        }
        Object clearDeleted = composer.N();
        if (entryChanged || clearDeleted == v0.j_2.a) {
            clearDeleted = new SavedStateFlagSetter(entry, 1);
            composer.k0(clearDeleted);
        }
        composer.p(false);
        Map progress = (Map) this.externalBootProgress.invoke();
        Map uuids = (Map) this.externalBootProgressUuids.invoke();
        // The list and ROM-update view models are left to the route's defaults (bits 0x10000 and
        // 0x2000000 of its masks, which it sets itself).
        VmListHomeKt.VmListRoute(this.onCreate, this.uiActions, this.cardActions, this.emptyActions, this.onOpenActivation,
                null, ya.c_2.of(this.onVmClick), ya.c_2.of(this.onVmLongClick), ya.c_2.of(this.onVmAction),
                ya.c_2.of(this.onVmSelected), this.launcher, (String) createdName.getValue(),
                ya.a_2.of((kotlin.jvm.functions.Function0) clearCreated), (String) deletedName.getValue(),
                ya.a_2.of((kotlin.jvm.functions.Function0) clearDeleted), ya.e_2.of(this.topBarActions), progress, uuids, null,
                ya.c_2.of(this.onDialogVisibleChange), ya.e_2.of(this.onImmersiveChange), ya.c_2.of(this.onOpenApps),
                ya.c_2.of(this.onOpenFiles), ya.c_2.of(this.onOpenTasks), composer, 0);
        return Unit.INSTANCE;
    }
}
