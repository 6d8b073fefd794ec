/*
 * Keeps the app-management screen state for one VM, whose positive id comes from the "vmId" entry
 * of the SavedStateHandle. Editable screen data lives in a LocalState held by state, and every
 * edit here replaces it through a compare-and-set loop that rereads and retries when another
 * writer got in first. handleEvent, also reached through handleAction, dispatches each AppsAction.
 * It edits fields, reloads through restartLoad, starts an install task for selected host apps, or
 * launches VM operations through runWithVm. Every coroutine starts in viewModelScope, and the
 * screen reads uiState, a flow mapped from a source coroutine.
 */
package galronix.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBridge;
import app.coroutines.TaskCenter;
import app.install.InstallDeps;
import kotlin.NoWhenBranchMatchedException;
import app.mapping.VmCoroutine;
import app.scroll.ScrollPosition;
import app.panelstate.PanelStateCache;
import app.panelstate.VmPanelSession;
import app.vm.model.HostApp;
import app.vm.model.Interruptibility;
import app.vm.model.TaskType;
import app.vm.model.VmInstance;
import app.vm.model.VmTaskSpec;
import app.vm.model.VmTaskSubject;
import app.vm.setup.FileRepository;
import app.vm2.EngineController;
import app.vm2.VmRepository;
import com.galtator.plus.core.vmsdk.internal.VmAudioMuteCoroutine;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalroNixViewModel extends ViewModel {
    public final PanelStateCache panels;
    /**
     * The load started by restartLoad, kept so the next restart can cancel it before launching
     * another.
     */
    public kotlinx.coroutines.Job loadJob;
    /**
     * restartLoad returns at once while this is null.
     */
    public VmPanelSession pendingSession;
    public final VmRepository vms;
    /**
     * A Long counter starting at 0 that a reload raises by one whenever the state shows
     * identityFailed.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow eventCounter;
    public final EngineController repository;
    public final InstallDeps installer;
    public final int vmId;
    public final TaskCenter tasks;
    /**
     * Holds the LocalState. Writes go through compare-and-set loops, so an update that races
     * another is retried rather than lost.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final qb.r0_2 uiState;

    public GalroNixViewModel(SavedStateHandle savedStateHandle, EngineController repository, FileRepository fileRepository,
            VmRepository vms, TaskCenter tasks, PanelStateCache panels) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
        Intrinsics.checkNotNullParameter(vms, "vms");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(panels, "panels");
        this.repository = repository;
        this.vms = vms;
        this.tasks = tasks;
        this.panels = panels;
        // A missing entry, or a null result from hb.p_2.U, ends in IllegalStateException, and 0 or
        // a negative number ends in IllegalArgumentException, so vmId is at least 1.
        String vmIdArg = (String) savedStateHandle.get("vmId");
        Number number;
        if (vmIdArg != null) {
            number = hb.p_2.U(vmIdArg);
        } else {
            number = null;
        }
        if (number == null) {
            throw new IllegalStateException("Required value was null.");
        }
        if (number.intValue() <= 0) {
            throw new IllegalArgumentException("A positive VM ID is required");
        }
        this.vmId = number.intValue();
        // Mask 524287 is nineteen one-bits, leaving every LocalState field at its default.
        this.state = qb.l_2.c(new LocalState(null, null, null, false, false, null, null, 524287));
        this.eventCounter = qb.l_2.c(0L);
        // installer is built from the same repository, fileRepository, vms and tasks this class
        // receives, and ImportSelectedAction hands its tasks to TaskCenter.observe.
        this.installer = new InstallDeps(repository, fileRepository, vms, tasks);
        // UiStateSourceCoroutine of kind 1, wrapped in a SuspendDelegate of kind 5, is the source
        // that CoroutineBridge maps into uiState.
        UiStateSourceCoroutine source = new UiStateSourceCoroutine(1, this, null);
        kotlinx.coroutines.flow.Flow sourceFlow = new app.sync.SuspendDelegate(5, source);
        // uiState holds this initial GalroNixUiState until the mapped source emits. It lives in
        // viewModelScope, so it ends when the ViewModel is cleared.
        this.uiState = qb.l_2.v(new CoroutineBridge(sourceFlow, 4, this), ViewModelKt.getViewModelScope(this), qb.y0_2.a(2),
                new GalroNixUiState(true, false, 0L, false, false, false, null, false, null, null, null, null, null, null, false,
                false, null, null, null, false, null, null, false, 16776894));
        // ImportLaunchCoroutine kinds 0, 1 and 2 start with the ViewModel, and kind 4 is launched
        // only on a reload with a running target.
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new ImportLaunchCoroutine(0, this, null), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new ImportLaunchCoroutine(1, this, null), 3);
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new ImportLaunchCoroutine(2, this, null), 3);
    }

    /**
     * In the copy$default masks used here, a set bit keeps a field as it is, and a clear bit i
     * takes argument i, counted from 0. Mask 521215 is 524287 minus 1024 and 2048, so only fields
     * 10 and 11 change, to true and false. The new job replaces loadJob after the old one is
     * cancelled, so one load at a time is tracked.
     */
    public final void restartLoad() {
        if (this.pendingSession == null) {
            return;
        }
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        // Read before the state update, so the coroutine gets the flag as it stands now; callers
        // that flip the flag do so before calling here.
        boolean z = ((LocalState) state.getValue()).hostIncludeSystem;
        Object value$iv$iv;
        // Retry until the state update wins the compare-and-set
        while (!state.compareAndSet(value$iv$iv = state.getValue(),
                LocalState.copy$default((LocalState) value$iv$iv, null, null, null, false, false, false, null, false, 0L, null, true, false, null, null, null, null, false, null, false, 521215))) {
        }
        this.loadJob = nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new VmAudioMuteCoroutine(this, z, null, 1), 3);
    }

    /**
     * Runs action only when a target is set and isTargetRunning holds, and otherwise returns
     * silently. target is read once, so the launched coroutine works on that instance even if
     * state later points elsewhere.
     */
    public final void runWithVm(Function1 action) {
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        VmInstance target = ((LocalState) state.getValue()).target;
        if (target == null || !((LocalState) state.getValue()).isTargetRunning()) {
            return;
        }
        nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new androidx.lifecycle.i0_2(this, target, action, null), 3);
    }

    /** {@link #handleEvent} under the name the screen's bound references call it by (LambdaDispatcher kinds 13-15). */
    public final void handleAction(AppsAction action) {
        handleEvent(action);
    }

    /**
     * Each branch ends in return, so one branch acts per event; singleton actions are matched by
     * equality and the rest by type.
     */
    public final void handleEvent(AppsAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // GuestLabelResolved is dropped before any other check.
        if (event instanceof GuestLabelResolved) {
            return;
        }
        kotlinx.coroutines.flow.MutableStateFlow state = this.state;
        // Reload first raises metadataGeneration by one through mask 524031, which clears bit 8
        // only, so a generation of 4 becomes 5.
        if (Intrinsics.areEqual(event, ReloadAction.INSTANCE)) {
            Object expected;
            LocalState it;
            do {
                Object value;
                expected = value = state.getValue();
                it = (LocalState) value;
            } while (!state.compareAndSet(expected,
                    LocalState.copy$default(it, null, null, null, false, false, false, null, false, it.metadataGeneration + 1L, null, false, false, null, null, null, null, false, null, false, 524031)));
            // identityFailed is read after the bump; when it is set, eventCounter gains one
            // through its own compare-and-set loop.
            if (((LocalState) state.getValue()).identityFailed) {
                kotlinx.coroutines.flow.MutableStateFlow counter;
                Object value;
                do {
                    counter = this.eventCounter;
                } while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).longValue() + 1L));
            }
            // Only a running target gets ImportLaunchCoroutine kind 4, while restartLoad is called
            // either way and returns at once without a pendingSession.
            if (((LocalState) state.getValue()).isTargetRunning()) {
                nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new ImportLaunchCoroutine(4, this, null), 3);
            }
            restartLoad();
            return;
        }
        // Mask 524285 clears only bit 1, so the tab alone takes the event's value.
        if (event instanceof SelectTabAction) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, ((SelectTabAction) event).tab, null, false, false, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 524285))) {
            }
            return;
        }
        // Mask 524283 clears bit 2, so only the query changes.
        if (event instanceof SearchAction) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, null, ((SearchAction) event).query, false, false, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 524283))) {
            }
            return;
        }
        if (Intrinsics.areEqual(event, ToggleIncludeSystemAction.INSTANCE)) {
            // The toggle is ignored while importing is true.
            if (((LocalState) state.getValue()).importing) {
                return;
            }
            // On the host tab the host flag flips through mask 524279 (bit 3), then the load
            // restarts and reads the new value. Any other tab flips only the guest flag through
            // mask 524271 (bit 4), with no reload.
            if (((LocalState) state.getValue()).tab == AppTab.FROM_HOST) {
                Object expected;
                LocalState it;
                do {
                    Object value;
                    expected = value = state.getValue();
                    it = (LocalState) value;
                } while (!state.compareAndSet(expected,
                        LocalState.copy$default(it, null, null, null, !it.hostIncludeSystem, false, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 524279)));
                restartLoad();
                return;
            }
            Object expected;
            LocalState it;
            do {
                Object value;
                expected = value = state.getValue();
                it = (LocalState) value;
            } while (!state.compareAndSet(expected,
                    LocalState.copy$default(it, null, null, null, false, !it.guestIncludeSystem, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 524271)));
            return;
        }
        // The new LocalState is built inside the loop, so a retry rebuilds it from the fresh
        // value. While importing, current stays as read and the compare-and-set writes it back
        // unchanged.
        if (event instanceof ToggleHostSelectionAction) {
            Object expected;
            LocalState current;
            do {
                Object value;
                expected = value = state.getValue();
                current = (LocalState) value;
                boolean importing = current.importing;
                Set set = current.selected;
                if (!importing) {
                    String packageName = ((ToggleHostSelectionAction) event).packageName;
                    // A selected package goes to la.c0_2.M. An unselected one goes to la.c0_2.U
                    // only if isSelectable allows it, and otherwise the set is kept. Mask 520191
                    // clears bit 12, the selected set.
                    if (set.contains(packageName)) {
                        set = la.c0_2.M(packageName, set);
                    } else if (current.isSelectable(packageName)) {
                        set = la.c0_2.U(packageName, set);
                    }
                    current = LocalState.copy$default(current, null, null, null, false, false, false, null, false, 0L, null, false, false, set, null, null, null, false, null, false, 520191);
                }
            } while (!state.compareAndSet(expected, current));
            return;
        }
        // Import does nothing without a target, before hostAppsReady holds, or while importing.
        if (Intrinsics.areEqual(event, ImportSelectedAction.INSTANCE)) {
            LocalState this_$iv = (LocalState) state.getValue();
            VmInstance target = this_$iv.target;
            if (target == null) {
                return;
            }
            String uuid = target.uuid;
            if (!this_$iv.hostAppsReady() || this_$iv.importing) {
                return;
            }
            List hostApps = this_$iv.hostApps;
            Iterable iterable = (Iterable) (hostApps == null ? la.u_2.a : hostApps);
            ArrayList selectedApps = new ArrayList<>();
            // Only apps both in selected and still selectable are kept, so a selected package that
            // has become unselectable is skipped; if none remain, nothing happens.
            for (Object element : iterable) {
                HostApp app = (HostApp) element;
                if (this_$iv.selected.contains(app.packageName) && this_$iv.isSelectable(app.packageName)) {
                    selectedApps.add(element);
                }
            }
            if (selectedApps.isEmpty()) {
                return;
            }
            Object value;
            // importing becomes true through mask 524255 (bit 5) before the task is built, and
            // from then on further imports and selection edits are refused.
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, null, null, false, false, true, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 524255))) {
            }
            InstallDeps installer = this.installer;
            int targetId = target.id;
            if (targetId <= 0 || hb.i_2.h0(uuid) || selectedApps.isEmpty()) {
                throw new IllegalArgumentException("A known VM identity and host selection are required");
            }
            // A random UUID after the VM uuid makes each import's keys distinct, even for the same
            // VM and apps: with id 3 and uuid u, taskId is apps-import:3:u: followed by the random
            // part.
            String sourceKey = uuid + ":" + UUID.randomUUID();
            String targetName = target.name;
            String displayName = la.n_2.F0(selectedApps, null, null, null, new gb.p_2(9), 31);
            int size = selectedApps.size();
            long totalSize = 0L;
            int i = 0;
            // Sums apkSizeBytes over the chosen apps, so two apps of 10 and 15 bytes give a total
            // of 25.
            while (i < size) {
                Object app = selectedApps.get(i);
                i++;
                totalSize += ((HostApp) app).apkSizeBytes;
            }
            Long total = totalSize;
            String subjectId = "app-install:" + targetId + ":" + sourceKey;
            VmTaskSubject subject = new VmTaskSubject(Integer.valueOf(targetId), targetName, displayName, total, uuid);
            if (hb.i_2.h0(subjectId)) {
                throw new IllegalArgumentException("\u4efb\u52a1 id \u4e0d\u80fd\u4e3a\u7a7a");
            }
            String taskId = "apps-import:" + targetId + ":" + sourceKey;
            // The install runs as an UNINTERRUPTIBLE APP_INSTALL task whose flow comes from
            // InstallFlowCoroutine over the filtered apps and is handed to TaskCenter.observe.
            VmTaskSpec spec = new VmTaskSpec(taskId, TaskType.APP_INSTALL, subject, Interruptibility.UNINTERRUPTIBLE, null);
            kotlinx.coroutines.flow.Flow flowInstall = qb.l_2.f(qb.l_2.h(new InstallFlowCoroutine(selectedApps, installer, target, null)), 0);
            TaskCenter.observe(installer.tasks, spec, flowInstall);
            return;
        }
        // Launch, force stop and uninstall all go through runWithVm and differ only in the
        // VmFetchCoroutine kind: 1, 2 and 0.
        if (event instanceof LaunchAction) {
            runWithVm(new VmFetchCoroutine(this, event, null, 1));
            return;
        }
        if (event instanceof ForceStopAction) {
            runWithVm(new VmFetchCoroutine(this, event, null, 2));
            return;
        }
        if (event instanceof UninstallAction) {
            runWithVm(new VmFetchCoroutine(this, event, null, 0));
            return;
        }
        // Mask 507903 clears bit 14, which is set to null.
        if (Intrinsics.areEqual(event, ClearErrorAction.INSTANCE)) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, null, null, false, false, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 507903))) {
            }
            return;
        }
        if (Intrinsics.areEqual(event, NoopAction.INSTANCE)) {
            return;
        }
        // Dismiss and Retry both use mask 458751, which clears bit 16: Dismiss sets it to true and
        // Retry back to false.
        if (Intrinsics.areEqual(event, DismissAction.INSTANCE)) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, null, null, false, false, false, null, false, 0L, null, false, false, null, null, null, null, true, null, false, 458751))) {
            }
            return;
        }
        if (Intrinsics.areEqual(event, RetryAction.INSTANCE)) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    LocalState.copy$default((LocalState) value, null, null, null, false, false, false, null, false, 0L, null, false, false, null, null, null, null, false, null, false, 458751))) {
            }
            return;
        }
        // Any action type not handled above, other than TaskAction, throws NoWhenBranchMatchedException.
        if (!(event instanceof ScrollAction)) {
            if (!(event instanceof TaskAction)) {
                throw new NoWhenBranchMatchedException();
            }
            // A TaskAction runs in VmCoroutine kind 27.
            nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new VmCoroutine(this, event, null, 27), 3);
            return;
        }
        // The position is stored under the tab's enum name, so each tab keeps its own entry. Mask
        // 393215 clears bit 17, the scrollPositions map, rebuilt by la.z_2.U from the current map
        // and the new pair.
        Object expected;
        LocalState current;
        Map scrollPositions;
        String tabName;
        ScrollPosition position;
        do {
            Object value;
            expected = value = state.getValue();
            current = (LocalState) value;
            scrollPositions = current.scrollPositions;
            ScrollAction scrollAction = (ScrollAction) event;
            tabName = scrollAction.tab.name();
            position = scrollAction.position;
        } while (!state.compareAndSet(expected,
                LocalState.copy$default(current, null, null, null, false, false, false, null, false, 0L, null, false, false, null, null, null, null, false, la.z_2.U(scrollPositions, new Pair(tabName, position)), false, 393215)));
    }
}
