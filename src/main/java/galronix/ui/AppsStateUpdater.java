/*
 * Folds values from several flows into the GalroNixViewModel's MutableStateFlow of LocalState,
 * with index choosing the flow. Index 0 reacts to the target VM instance, 1 stores saved panel
 * state, 2 reads the VM task list, and any other index applies the result of loading the app list.
 * Branches that edit part of the state do so in a compareAndSet retry loop over copy$default, so
 * each change is computed from the latest value and a concurrent writer's change is not
 * overwritten; full resets use setValue. The view model's pendingSession, panels cache and vmId
 * are shared between branches: branch 0 opens or clears the session that branch 1 saves into.
 */
package galronix.ui;

import com.galtator.gcb.R;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.helpers.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ResourceRef;
import app.ui3.UiMessage;
import app.panelstate.IdentityGeneration;
import app.panelstate.PanelStateCache;
import app.panelstate.SavedPanelState;
import app.panelstate.VmPanelSession;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.vm.model.BackupState;
import app.vm.model.BackupIdle;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmTask;
import app.vm.model.VmTaskQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class AppsStateUpdater implements FlowCollector {
    public final int index;
    public final GalroNixViewModel viewModel;

    public AppsStateUpdater(GalroNixViewModel galroNixViewModel, int i) {
        this.index = i;
        this.viewModel = galroNixViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                {
                    VmInstance vmInstance = (VmInstance) obj;
                    VmInstance current = ((LocalState) this.viewModel.state.getValue()).target;
                    VmInstance vmInstance2;
                    // Only an instance with a non-blank uuid counts as usable; a null instance and
                    // an instance whose uuid is blank are handled by separate branches below.
                    if (vmInstance != null && !StringsKt.isBlank(vmInstance.uuid)) {
                        vmInstance2 = vmInstance;
                    } else {
                        vmInstance2 = null;
                    }
                    // With no instance, the session is forgotten, every cached panel session of
                    // this vmId is dropped, its identity generation is bumped, and the state is
                    // reset to defaults.
                    if (vmInstance == null) {
                        GalroNixViewModel galroNixViewModel = this.viewModel;
                        galroNixViewModel.pendingSession = null;
                        PanelStateCache panels = galroNixViewModel.panels;
                        int vmId = galroNixViewModel.vmId;
                        // The session removal and the generation bump happen under the panels
                        // lock, as one step with respect to other code synchronized on that
                        // object.
                        synchronized (panels) {
                            Set keys = panels.sessions.keySet();
                            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                            Iterator iterator = ((Iterable) keys).iterator();
                            while (iterator.hasNext()) {
                                VmPanelSession session = (VmPanelSession) iterator.next();
                                Intrinsics.checkNotNullParameter(session, "it");
                                if (session.vmId == vmId) {
                                    iterator.remove();
                                }
                            }
                            IdentityGeneration generation = (IdentityGeneration) panels.generations.get(vmId);
                            // A generation is replaced only if one already exists for this vmId.
                            // The new one keeps the old uuid and takes the next counter value, so
                            // counter 41 gives generation 42.
                            if (generation != null) {
                                Map generations = panels.generations;
                                long counter = panels.generationCounter;
                                // This is checked before adding 1, so the shared counter can never
                                // wrap to Long.MIN_VALUE.
                                if (counter >= Long.MAX_VALUE) {
                                    throw new IllegalStateException("Panel generation counter is exhausted");
                                }
                                long next = panels.generationCounter = counter + 1L;
                                generations.put(vmId, new IdentityGeneration(next, generation.uuid));
                            }
                        }
                        MutableStateFlow mutableStateFlow = this.viewModel.state;
                        LocalState localState = new LocalState(null, null, null, false, false, null, null, 523263);
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(localState);
                    } else if (vmInstance2 == null) {
                        MutableStateFlow mutableStateFlow2 = this.viewModel.state;
                        Object value;
                        while (!mutableStateFlow2.compareAndSet(value = mutableStateFlow2.getValue(),
                                LocalState.copy$default((LocalState) value, null, null, null, false, false, false, null, false, 0L, null,
                                false, false, null, null, null, null, false, null, true, 261951))) {}
                    } else if (this.viewModel.pendingSession == null
                            || !Intrinsics.areEqual(current != null ? current.uuid : null, vmInstance2.uuid)) {
                        // A new session is opened when none is pending or when the uuid differs
                        // from the current target's, as when switching from VM uuid a to b. The
                        // same uuid with a session already open takes the last branch instead.
                        GalroNixViewModel galroNixViewModel3 = this.viewModel;
                        galroNixViewModel3.pendingSession = galroNixViewModel3.panels.openSession(galroNixViewModel3.vmId, vmInstance2.uuid, "apps");
                        GalroNixViewModel galroNixViewModel4 = this.viewModel;
                        PanelStateCache panelStateCache = galroNixViewModel4.panels;
                        VmPanelSession vmPanelSession = galroNixViewModel4.pendingSession;
                        // If openSession returns null, processing ends here with
                        // IllegalArgumentException before any state is written.
                        if (vmPanelSession == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        SavedPanelState restore = panelStateCache.restore(vmPanelSession);
                        MutableStateFlow mutableStateFlow3 = this.viewModel.state;
                        // The saved tab name is matched against each AppTab name in turn; an
                        // unknown or missing name falls back to FROM_HOST.
                        Iterator it = AppTab.$ENTRIES.iterator();
                        Object entry;
                        do {
                            if (!it.hasNext()) {
                                entry = null;
                                break;
                            }
                            entry = it.next();
                        } while (!Intrinsics.areEqual(((AppTab) entry).name(), restore.tab));
                        AppTab appTab = (AppTab) entry;
                        if (appTab == null) {
                            appTab = AppTab.FROM_HOST;
                        }
                        String str = restore.query;
                        Set set = restore.selectedItems;
                        // An explicit hostIncludeSystem flag wins. Without it, the shared
                        // includeSystem flag applies to the host side only when the saved tab is
                        // FROM_HOST.
                        Boolean bool = (Boolean) restore.flags.get("hostIncludeSystem");
                        boolean z2 = bool != null ? bool.booleanValue()
                                : Intrinsics.areEqual(restore.tab, "FROM_HOST") && Intrinsics.areEqual(restore.flags.get("includeSystem"), Boolean.TRUE);
                        // guestIncludeSystem mirrors that rule: without it, includeSystem true
                        // counts for the guest side only when the saved tab is anything but
                        // FROM_HOST. For example, flags {includeSystem=true} with tab FROM_HOST
                        // give host true and guest false.
                        Boolean bool2 = (Boolean) restore.flags.get("guestIncludeSystem");
                        boolean z = false;
                        if (bool2 != null) {
                            z = bool2;
                        } else if (!Intrinsics.areEqual(restore.tab, "FROM_HOST") && Intrinsics.areEqual(restore.flags.get("includeSystem"), Boolean.TRUE)) {
                            z = true;
                        }
                        Map scrollPositions = restore.scrollPositions;
                        // The restored target, tab, query, include flags, selected items and
                        // scroll positions replace the whole state, and restartLoad runs only
                        // after the new state is published.
                        LocalState localState2 = new LocalState(vmInstance2, appTab, str, z2, z, set, scrollPositions, 389088);
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.setValue(localState2);
                        this.viewModel.restartLoad();
                    } else {
                        // For the same VM with an open session, only the target is refreshed. The
                        // loaded app list is kept only while the new status is RUNNING; otherwise
                        // it is cleared to null.
                        MutableStateFlow mutableStateFlow4 = this.viewModel.state;
                        Object value;
                        LocalState localState;
                        do {
                            value = mutableStateFlow4.getValue();
                            localState = (LocalState) value;
                        } while (!mutableStateFlow4.compareAndSet(value,
                                LocalState.copy$default(localState, vmInstance2, null, null, false, false, false,
                                vmInstance2.status == VmState.RUNNING ? localState.allApps : null, false, 0L, null, false, false, null, null,
                                null, null, false, null, false, 261950)));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A saved panel state that arrives while no session is pending is dropped.
                    SavedPanelState savedPanelState = (SavedPanelState) obj;
                    GalroNixViewModel galroNixViewModel5 = this.viewModel;
                    VmPanelSession vmPanelSession2 = galroNixViewModel5.pendingSession;
                    if (vmPanelSession2 != null) {
                        galroNixViewModel5.panels.save(vmPanelSession2, savedPanelState);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) obj;
                    BackupIdle succeeded = BackupIdle.INSTANCE;
                    GalroNixViewModel galroNixViewModel6 = this.viewModel;
                    MutableStateFlow mutableStateFlow5 = galroNixViewModel6.state;
                    int i2 = galroNixViewModel6.vmId;
                    Object value2;
                    LocalState localState3;
                    VmTaskQueue filterByKey;
                    boolean z4;
                    BackupState taskProgress;
                    Set set2;
                    UiMessage message;
                    // The whole computation is redone on each retry, because the prefix, the
                    // selection and the message all depend on the state value being replaced.
                    do {
                        value2 = mutableStateFlow5.getValue();
                        localState3 = (LocalState) value2;
                        ArrayList filter = new ArrayList<>();
                        for (Object item : (Iterable) list) {
                            String key = ((VmTask) item).spec.id;
                            VmInstance owner = localState3.target;
                            // Import tasks are matched by the id prefix
                            // apps-import:<vmId>:<uuid>:, so vmId 3 and uuid abc give
                            // apps-import:3:abc:. With no target, the uuid part is the text null.
                            if (StringsKt.startsWith(key, "apps-import:" + i2 + ":" + (owner != null ? owner.uuid : null) + ":", false)) {
                                filter.add(item);
                            }
                        }
                        // vmTask is the newest matching task. The backward scan finds vmTask2, the
                        // newest matching task whose progress is not terminal, or null when all
                        // are finished.
                        VmTask vmTask = (VmTask) CollectionsKt.lastOrNull(filter);
                        ListIterator listIterator = filter.listIterator(filter.size());
                        Object previous;
                        do {
                            if (!listIterator.hasPrevious()) {
                                previous = null;
                                break;
                            }
                            previous = listIterator.previous();
                        } while (CommonUtils.isTerminal(((VmTask) previous).progress));
                        VmTask vmTask2 = (VmTask) previous;
                        boolean z3 = localState3.importing;
                        Set selected = localState3.selected;
                        boolean isBlank;
                        // isBlank is true exactly when importing was set, no matching task is
                        // still active, and at least one matching task exists; that is, the import
                        // has just ended.
                        if (z3 && vmTask2 == null && vmTask != null) {
                            isBlank = true;
                        } else {
                            isBlank = false;
                        }
                        VmTaskQueue empty = VmTaskQueue.EMPTY;
                        VmTaskQueue grouped = io.sentry.hints.i_2.h(list);
                        VmInstance vmInstance3 = localState3.target;
                        String str;
                        if (vmInstance3 != null) {
                            str = vmInstance3.uuid;
                        } else {
                            str = null;
                        }
                        // Without a target, the queue is filtered with an empty uuid.
                        if (str == null) {
                            str = "";
                        }
                        filterByKey = grouped.filterByKey(i2, str);
                        // z4 records whether a matching task is still active, and taskProgress
                        // carries that task's progress, or null when none is active.
                        z4 = vmTask2 != null;
                        taskProgress = vmTask2 != null ? vmTask2.progress : null;
                        // The selection is cleared only when the import just ended and its newest
                        // task's progress equals BackupIdle.INSTANCE; any other ending keeps the
                        // selection.
                        set2 = isBlank && Intrinsics.areEqual(vmTask != null ? vmTask.progress : null, succeeded) ? EmptySet.INSTANCE : selected;
                        if (isBlank) {
                            Intrinsics.checkNotNull(vmTask);
                            // The message uses the done or failed string, chosen by the same
                            // BackupIdle test. Its argument is the number of selected items raised
                            // to at least 1, so 0 selected gives 1 and 4 gives 4.
                            int resId = Intrinsics.areEqual(vmTask.progress, succeeded) ? R.string.feature_galronix_import_done
                                    : R.string.feature_galronix_import_failed;
                            int size = selected.size();
                            if (size < 1) {
                                size = 1;
                            }
                            Object[] args = {Integer.valueOf(size)};
                            message = new ResourceRef(resId, ArraysKt.toList(args));
                        } else {
                            // Otherwise the current message is kept unchanged.
                            message = localState3.message;
                        }
                    } while (!mutableStateFlow5.compareAndSet(value2,
                            LocalState.copy$default(localState3, null, null, null, false, false, z4, null, false, 0L, null, false, false, set2,
                            taskProgress, message, filterByKey, false, null, false, 462815)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableStateFlow mutableStateFlow6 = this.viewModel.state;
                    // A Failure marks the load as failed. A failed or null result leaves the
                    // previously loaded apps in place instead of clearing them.
                    Object obj2 = ka.ResultBox.unbox(obj);
                    Object value3;
                    LocalState localState4;
                    boolean z5;
                    List apps;
                    // pruneSelection is applied to the copied state before compareAndSet publishes
                    // it.
                    do {
                        value3 = mutableStateFlow6.getValue();
                        localState4 = (LocalState) value3;
                        z5 = obj2 instanceof Failure;
                        apps = (List) (z5 ? null : obj2);
                        if (apps == null) {
                            apps = localState4.allApps;
                        }
                    } while (!mutableStateFlow6.compareAndSet(value3,
                            LocalState.copy$default(localState4, null, null, null, false, false, false, apps, z5, 0L, null, false, false, null,
                            null, null, null, false, null, false, 524095).pruneSelection()));
                    return Unit.INSTANCE;
                }
        }
    }
}
