/*
 * Keeps the detail page state of one VM, whose id is read from the saved-state handle. Instance
 * reads keyed on retryCount are shared with replay 1. UiStateAssembler combines them with
 * transientState and the monitor, job and action flows into combinedState. The page sends UiEvents
 * to onEvent, which rewrites transientState through compare-and-set loops and launches view model
 * coroutines for stop, start, rename and ROM upgrades. isVmReady reports when VM actions are to be
 * dropped, and doStartVm serves both start and restart.
 */
package app.vmdetail;

import actions.RenameLoader;

import app.vm.MachineJobs;
import app.vm.RomUpgradeManager;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.VmJaltaLor;
import app.vm2.EngineHolder;
import app.vm2.RepositoryLambdas;
import app.vm2.VmRepository;

import combiners.CombineStep;

import com.galtator.plus.core.vmsdk.internal.VmsdkSuspendTask;

import app.sync.SuspendDelegate;

import handlers.ErrorFallback;

import java.util.Map;
import java.util.Objects;

import app.solvoza.FlowDelegate;

import merging.MergeStep;

import q8.VmHelpers;

import steps.SuspendStep;

import tracking.VmActionTracker;

import uistate.UiStateAssembler;

import upgrade.UpgradeStates;

import telridor.StartVmTask;

public final class VmDetailViewModel extends androidx.lifecycle.ViewModel implements LoadScheduleContinuation {
    public final VmRepository vmRepository;
    public final EngineHolder monitorRepository;
    public final MachineJobs machineJobs;
    public final RomUpgradeManager romUpgrades;
    /**
     * Parsed once from the saved-state entry vmId. It is the key for the upgrade and job maps in
     * isVmReady and is handed to collectors through vmId().
     */
    public final int vmId;
    /**
     * Every write to this flow in onEvent and doStartVm is a compareAndSet loop on a
     * TransientState.copy of the value just read, so a concurrent write makes the loop retry on
     * the newer value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<TransientState> transientState;
    /** The tokens of the detail model's loads (VmReadyTask variant 1): only the newest ends the loading state. */
    public final RequestTokens requestTokens = new RequestTokens();
    /**
     * Starts false and is combined with the latest read in both monitorFlow and actionFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow busy;
    /**
     * Starts at 0; within this class only a RetryReadEvent increments it.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow retryCount;
    /**
     * Supplies the request sequence, baseline and last seen VmState that doStartVm and the stop
     * branch turn into a PendingAction.
     */
    public final VmActionTracker tracker;
    /**
     * Wraps the instance reads shared with replay 1, so its replay cache holds at most the latest
     * InstanceRead; onEvent and isVmReady read that cache without collecting.
     */
    public final qb.q0_2 stateFlow;
    /**
     * Holds the latest assembled VmDetailUiState; onEvent reads its jaltaLor for the ROM upgrade
     * events.
     */
    public final qb.r0_2 combinedState;
    /** The VM whose launch the page follows (SolvoZaFlowCollector kind 1), null while none is selected. */
    public app.vm.model.VmInstance selectedVm;
    /** The launch state of the selected VM. */
    public final kotlinx.coroutines.flow.MutableStateFlow<vmdetail.VmDetailLaunchState> launchUiState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new vmdetail.VmDetailLaunchState(null));

    public VmDetailViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, VmRepository vmRepository,
            EngineHolder monitorRepository, MachineJobs machineJobs, RomUpgradeManager romUpgrades) {
        super();
        this.vmRepository = vmRepository;
        this.monitorRepository = monitorRepository;
        this.machineJobs = machineJobs;
        this.romUpgrades = romUpgrades;
        // vmId 缺失或非数字时抛显式异常。
        String rawId = (String) savedStateHandle.get("vmId");
        Number parsedId;
        if (rawId != null) {
            parsedId = hb.p_2.U(rawId);
        } else {
            parsedId = null;
        }
        if (parsedId == null) {
            throw new IllegalStateException("\u8be6\u60c5\u9875\u5fc5\u987b\u5e26 vmId");
        }
        vmId = parsedId.intValue();
        transientState = qb.l_2.c(new TransientState(null, false, false, null, null, null, la.w_2.a, null));
        kotlinx.coroutines.flow.Flow busyFlow = qb.l_2.l(new FlowDelegate(transientState, 4));
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.q0_2.i(this);
        Boolean falseValue = Boolean.FALSE;
        kotlinx.coroutines.flow.SharingStarted eagerly = qb.y0_2.a;
        qb.l_2.v(busyFlow, scope, eagerly, falseValue);
        busy = qb.l_2.c(falseValue);
        retryCount = qb.l_2.c(0);
        tracker = new VmActionTracker();
        // 每次重试计数变化时重新读取实例，结果以 replay=1 共享。
        kotlinx.coroutines.flow.Flow reads = qb.l_2.w(retryCount, new LatestTransform(0, null, this));
        kotlinx.coroutines.CoroutineScope shareScope = androidx.lifecycle.q0_2.i(this);
        kotlinx.coroutines.flow.SharingStarted started = qb.y0_2.a(2);
        kotlinx.coroutines.flow.SharedFlow shared = kotlinx.coroutines.flow.FlowKt.shareIn(reads, shareScope, started, 1);
        stateFlow = new qb.q0_2(shared);
        SuspendDelegate lastRead = new SuspendDelegate(2, stateFlow);
        ReadCombiner readCombiner = new ReadCombiner(3, null);
        // The monitor flow combines the last read with busy through ReadCombiner, then passes
        // through qb.l_2.w with LatestTransform kind 1. ErrorFallback is attached to it in
        // monitorState.
        kotlinx.coroutines.flow.Flow monitorFlow = qb.l_2.w(qb.l_2.l(new qb.m0_2(lastRead, busy, readCombiner)),
                new LatestTransform(1, null, this));
        ErrorFallback monitorFallback = new ErrorFallback(3, null, 5);
        qb.q_2 monitorState = new qb.q_2(monitorFlow, monitorFallback);
        SuspendDelegate persistedState = vmRepository.stateHolder.persistedState();
        kotlinx.coroutines.flow.Flow romUpdates = vmRepository.romRepository.listUpdates();
        RepositoryLambdas listUpgradeTypes = RepositoryLambdas.listUpgradeTypes;
        // Upgrade types come from the persisted state and the ROM update list, combined by
        // RepositoryLambdas.listUpgradeTypes on vmRepository.dispatcher. CollectorFlow kind 0 then
        // collects them, and SuspendStep and FlowStep kind 0 wrap the result.
        kotlinx.coroutines.flow.Flow upgradeTypes = qb.l_2.r(new qb.m0_2(persistedState, romUpdates, listUpgradeTypes),
                vmRepository.dispatcher);
        CollectorFlow vmUpdates = new CollectorFlow(upgradeTypes, this, 0);
        SuspendStep initialStep = new SuspendStep(2, null, 12, false);
        qb.q_2 withInitial = new qb.q_2(initialStep, vmUpdates);
        FlowStep updateStep = new FlowStep(0, null, this);
        qb.q_2 jaltaLorFlow = new qb.q_2(withInitial, updateStep);
        qb.r0_2 activeJobs = machineJobs.activeJobs;
        kotlinx.coroutines.flow.Flow vmJob = qb.l_2.l(new CollectorFlow(activeJobs, this, 1));
        qb.r0_2 upgradeJobs = romUpgrades.upgradeJobs;
        // jobState joins the upgrade flow, activeJobs through CollectorFlow kind 1, upgradeJobs
        // through kind 2, and pendingUpdates in one CombineStep.
        kotlinx.coroutines.flow.Flow jobState = qb.l_2.j(jaltaLorFlow, vmJob, qb.l_2.l(new CollectorFlow(upgradeJobs, this, 2)),
                romUpgrades.pendingUpdates, new CombineStep(5, null, 1));
        MergeStep mergeStep = new MergeStep(3, null, 2);
        // actionFlow pairs the shared reads with busy through MergeStep; LatestTransform kind 2
        // and then FlowStep kind 1 turn it into actionState.
        kotlinx.coroutines.flow.Flow actionFlow = qb.l_2.w(qb.l_2.l(new qb.m0_2(stateFlow, busy, mergeStep)),
                new LatestTransform(2, null, this));
        FlowStep actionStep = new FlowStep(1, null, this);
        qb.q_2 actionState = new qb.q_2(actionFlow, actionStep);
        UiStateAssembler assembler = new UiStateAssembler(this, null, 1);
        kotlinx.coroutines.flow.Flow[] sources = {stateFlow, transientState, monitorState, jobState, actionState};
        combinedState = qb.l_2.v(new qb.m0_2(sources, assembler), androidx.lifecycle.q0_2.i(this), qb.y0_2.a(2),
                new VmDetailUiState(null, true, null, null, false, false, false, null, null, null, null, null, false,
                        null, null, null));
    }

    /**
     * Works in three stages: a filter while the VM is deleting or failed, a drop of VM actions
     * while isVmReady() is true, then a dispatch on the event type. Events that change nothing
     * just return.
     */
    public final void onEvent(UiEvent event) {
        // With no read replayed yet, read is null and the delete/fail filter is skipped.
        InstanceRead read = (InstanceRead) la.n_2.H0(stateFlow.a.getReplayCache());
        CancelRenameEvent cancelRename = CancelRenameEvent.INSTANCE;
        if (read != null) {
            VmInstance instance = read.instance;
            // VM 删除中/失败时只放行重试与关闭类事件。
            if (instance != null && instance.status.isDeletingOrFailed()
                    && !la.c0_2.d0(new UiEvent[]{RetryReadEvent.INSTANCE, DismissDialogEvent.INSTANCE,
                            CancelRomUpgradeEvent.INSTANCE, cancelRename, DismissErrorEvent.INSTANCE}).contains(event)) {
                return;
            }
        }
        // VM actions, meaning those a9.b_2.s accepts, reach the dispatch only while isVmReady() is
        // false; other events always do. E.g. with a RunningProgress job for vmId, a VM action is
        // dropped here and nothing reports it.
        if (!a9.b_2.s(event) || !isVmReady()) {
            if (event instanceof RetryReadEvent) {
                kotlinx.coroutines.flow.MutableStateFlow counter;
                Object value;
                // Increments retryCount by compare-and-set, repeating if another writer got in
                // first; e.g. 2 becomes 3, which starts a new read.
                do {
                    counter = retryCount;
                } while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1));
            } else {
                if (event instanceof StartVmEvent) {
                    doStartVm(false);
                    return;
                }
                boolean isStop = event instanceof StopVmEvent;
                kotlinx.coroutines.flow.MutableStateFlow state = this.transientState;
                // Stop takes the next request id from the tracker. It records a PendingAction
                // whose third argument is false (start passes true) and whose last is true when
                // the tracked state was STARTING or isShutdown(). It then sets the second and
                // third transient fields true and launches VmsdkSuspendTask with the same id.
                if (isStop) {
                    VmActionTracker actionTracker = tracker;
                    long requestId = actionTracker.requestSeq + 1L;
                    actionTracker.requestSeq = requestId;
                    VmState vmState;
                    actionTracker.pending = new PendingAction(requestId, actionTracker.baseline, false,
                            (vmState = (VmState) actionTracker.state) == VmState.STARTING
                                    || vmState != null && vmState.isShutdown());
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            TransientState.copy((TransientState) value, null, true, true, null, null, null, null, null,
                                    233))) {}
                    nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                            new VmsdkSuspendTask(this, requestId, null, 4), 3);
                    return;
                }
                if (event instanceof RestartVmEvent) {
                    doStartVm(true);
                    return;
                }
                if (event instanceof DismissDialogEvent) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            TransientState.copy((TransientState) value, null, false, false, null, null, null, null, null,
                                    247))) {}
                } else if (event instanceof CancelRomUpgradeEvent) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            TransientState.copy((TransientState) value, null, false, false, null, null, null, null, null,
                                    239))) {}
                } else if (event.equals(StartRenameEvent.INSTANCE)) {
                    // A rename that is already open is left as is; RenameLoader starts only when
                    // none is open.
                    if (((TransientState) state.getValue()).rename == null) {
                        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new RenameLoader(this, null, 24), 3);
                        return;
                    }
                } else if (event instanceof ConfirmRenameEvent) {
                    String name = ((ConfirmRenameEvent) event).name;
                    VmRenameState rename = ((TransientState) state.getValue()).rename;
                    // A confirm is ignored when no rename is open, when one is saving, or when
                    // validateUsername returns non-null for the name against takenNames; in each
                    // case the rename state stays unchanged.
                    if (rename != null && !rename.saving && VmHelpers.validateUsername(name, rename.takenNames) == null) {
                        Object value;
                        // An updated copy of the rename state is stored before the coroutine is
                        // launched with the name and the prior rename state.
                        while (!state.compareAndSet(value = state.getValue(),
                                TransientState.copy((TransientState) value, VmRenameState.copy(rename, null, 3), false,
                                        false, null, null, null, null, null, 254))) {}
                        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                                new androidx.lifecycle.i0_2(this, name, rename, null, 29), 3);
                        return;
                    }
                } else if (event.equals(cancelRename)) {
                    VmRenameState rename = ((TransientState) state.getValue()).rename;
                    // A cancel is refused while a rename save is running; with no rename open it
                    // still rewrites the transient state.
                    if (rename == null || !rename.saving) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                TransientState.copy((TransientState) value, null, false, false, null, null, null, null,
                                        null, 254))) {}
                    }
                } else {
                    boolean isUpgradeRequest = event instanceof RequestRomUpgradeEvent;
                    qb.r0_2 uiState = combinedState;
                    // An upgrade request needs a jaltaLor in combinedState, no stored
                    // romUpgradeFailure and a non-null upgrade state for the instance status;
                    // otherwise it is ignored. The upgradeKey written here is what the confirm
                    // branch later checks against.
                    if (isUpgradeRequest) {
                        VmJaltaLor update = ((VmDetailUiState) uiState.a.getValue()).jaltaLor;
                        if (update != null) {
                            if (((TransientState) state.getValue()).romUpgradeFailure != null) {
                                return;
                            }
                            if (UpgradeStates.toUpgradeState(update.instance.status) != null) {
                                Object current;
                                TransientState transient_;
                                do {
                                    Object value;
                                    current = value = state.getValue();
                                    transient_ = (TransientState) value;
                                } while (!state.compareAndSet(current,
                                        TransientState.copy(transient_, null, false, false, null, null, null, null,
                                                RomUpgradeManager.upgradeKey(update), 127)));
                            }
                        }
                    } else if (event instanceof ConfirmRomUpgradeEvent) {
                        // A confirm rewrites the transient state first, even when the checks below
                        // then drop it. The upgrade starts only if the current jaltaLor still has
                        // the key held in confirmingKey, so an update that changed since the
                        // request is not started.
                        String confirmingKey = ((TransientState) state.getValue()).confirmingKey;
                        if (confirmingKey != null) {
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(),
                                    TransientState.copy((TransientState) value, null, false, false, null, null, null,
                                            null, null, 127))) {}
                            VmJaltaLor update = ((VmDetailUiState) uiState.a.getValue()).jaltaLor;
                            if (update != null) {
                                if (!Objects.equals(RomUpgradeManager.upgradeKey(update), confirmingKey)) {
                                    update = null;
                                }
                                if (update != null) {
                                    if (((TransientState) state.getValue()).romUpgradeFailure != null) {
                                        return;
                                    }
                                    if (UpgradeStates.toUpgradeState(update.instance.status) != null) {
                                        String key = RomUpgradeManager.upgradeKey(update);
                                        Object current;
                                        TransientState updated;
                                        do {
                                            Object latest;
                                            current = latest = state.getValue();
                                            updated = TransientState.copy((TransientState) latest, null, false, false,
                                                    null, null, update, null, null, 215);
                                        } while (!state.compareAndSet(current, updated));
                                        // The flow of the newly started upgrade is handed, with
                                        // its key, to a coroutine in the view model scope.
                                        SuspendDelegate upgradeFlow = romUpgrades.startUpgrade(update);
                                        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null,
                                                new androidx.lifecycle.f0_2(upgradeFlow, this, key, null, 23), 3);
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        // Every event type not handled above lands here, and anything other than
                        // DismissErrorEvent throws bh.r_2.
                        if (!(event instanceof DismissErrorEvent)) {
                            throw new bh.r_2(0);
                        }
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                TransientState.copy((TransientState) value, null, false, false, null, null, null, null,
                                        null, 127))) {}
                    }
                }
            }
        }
    }

    /**
     * Returns true when any of four conditions holds: the last read shows the VM deleting or
     * failed, a ROM upgrade failure is stored, romUpgrades.upgradesFlow has an entry for vmId, or
     * the activeJobs entry for vmId is a RunningProgress. Other job types, or no job, leave it
     * false. onEvent and StartOrRestartHandler drop VM actions while it is true.
     */
    public final boolean isVmReady() {
        InstanceRead read = (InstanceRead) la.n_2.H0(stateFlow.a.getReplayCache());
        if (read != null) {
            VmInstance instance = read.instance;
            if (instance != null && instance.status.isDeletingOrFailed()) {
                return true;
            }
        }
        if (transientState.getValue().romUpgradeFailure != null) {
            return true;
        }
        int id = this.vmId;
        Integer boxedId = id;
        return ((Map) romUpgrades.upgradesFlow.getValue()).containsKey(boxedId)
                || ((Map) machineJobs.activeJobs.a.getValue()).get(id) instanceof RunningProgress;
    }

    /**
     * Takes the next request id, e.g. requestSeq 4 becomes 5. It records a PendingAction with
     * third argument true, sets the second transient field true and the third false, and then
     * launches StartVmTask with restart and the same id.
     */
    public final void doStartVm(boolean restart) {
        VmActionTracker actionTracker = tracker;
        long requestId = actionTracker.requestSeq + 1L;
        actionTracker.requestSeq = requestId;
        VmState vmState;
        actionTracker.pending = new PendingAction(requestId, actionTracker.baseline, true,
                (vmState = (VmState) actionTracker.state) == VmState.STARTING || vmState != null && vmState.isShutdown());
        kotlinx.coroutines.flow.MutableStateFlow state;
        Object value;
        do {
            state = this.transientState;
        } while (!state.compareAndSet(value = state.getValue(),
                TransientState.copy((TransientState) value, null, true, false, null, null, null, null, null, 237)));
        nb.c0_2.v(androidx.lifecycle.q0_2.i(this), null, null, new StartVmTask(restart, this, requestId, null, 1), 3);
    }

    /** The VM this page shows, for its collectors (LoadScheduleContinuation). */
    @Override
    public int vmId() {
        return vmId;
    }
}
