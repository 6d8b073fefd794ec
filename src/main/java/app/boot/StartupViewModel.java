/*
 * Accepts, ignores or defers requests to enter, start or restart a VM, and publishes the progress
 * of each. intentStateHolder keeps the intent state (Idle, Dispatching, AwaitingBackground or
 * Failed) under its own lock, and stateFlow republishes it as StartupNavigationState snapshots.
 * requestToken and the single job tie each launched task to the request that started it. Start and
 * restart work is registered in requestsByKey and requestsById and mirrored per VM identity in
 * pendingRequests and inFlightRequests, which change only through compareAndSet loops. enter and
 * requestStartup lead into startRequest, and reset clears the request state.
 */
package app.boot;

import com.galtator.logger.VMOSLogger;

import kotlin.NoWhenBranchMatchedException;
import app.state.GuardedState;
import app.vm.model.BackgroundMarker;
import app.vm.model.ErrorInfo;
import app.vm.model.Failure;
import app.vm.model.KeyedResource;
import app.vm.model.ResultHolder;
import app.vm.model.RetryState;
import app.vm.model.StateMarker;
import app.vm.model.VmErrorKind;
import app.vm.model.VmInstance;
import app.vm.model.VmStatusCode;
import app.vm2.StateLock;
import app.vm2.VmRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import androidx.lifecycle.MultiStateSuspendLambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartupViewModel extends ViewModel {
    private static final String TAG = "StartupIntent";
    public final StateLock gate;
    public final VmRepository repository;
    public final GuardedState intentStateHolder;
    /**
     * Starts as the all-defaults snapshot of mask 63: Idle intent, no effect and not resolving.
     */
    public final MutableStateFlow stateFlow = qb.l_2.c(new StartupNavigationState(null, null, null, 63));
    public final r0_2 state = new r0_2(stateFlow);
    /**
     * Status per VM identity. setFailure puts a Failed status here, and beginRequest removes other
     * identities of the same VM.
     */
    public final MutableStateFlow pendingRequests = qb.l_2.c(la.v_2.a);
    public final r0_2 pendingRequestsView = new r0_2(pendingRequests);
    /**
     * Identities whose start or restart work is running. beginRequest adds one as RetryState, and
     * removeIfCurrent takes it out.
     */
    public final MutableStateFlow inFlightRequests = qb.l_2.c(la.v_2.a);
    public final r0_2 inFlightRequestsView = new r0_2(inFlightRequests);
    /**
     * Maps an identity to the RequestHolder of its running start or restart work. requestsById
     * maps the VM id to that request.
     */
    public final LinkedHashMap requestsByKey = new LinkedHashMap();
    public final LinkedHashMap requestsById = new LinkedHashMap();
    /**
     * An enter that arrived for the VM being started or restarted, tagged with that dispatch's
     * token. onFinished takes it when that dispatch ends.
     */
    public PendingEnter retainedEnter;
    public ScreenRecoveryRecord identityRequest;
    public EnterMode currentAction = EnterMode.Enter;
    public String pendingDetail;
    public Integer pendingVmId;
    /**
     * Bumped by reset and reloadWith. Each launched task receives the value current at its launch.
     */
    public long requestToken;
    public Job job;

    public StartupViewModel(StateLock gate, VmRepository repository) {
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.gate = gate;
        this.repository = repository;
        GuardedState guardedState = new GuardedState();
        guardedState.state = IdleIntent.INSTANCE;
        this.intentStateHolder = guardedState;
    }

    /**
     * Cleans up after background start or restart work, but only when the holder stored for this
     * identity is the same instance passed in. Work for a replaced request therefore cannot remove
     * its successor.
     */
    public static final void removeIfCurrent(StartupViewModel viewModel, StartupVmIdentity startupVmIdentity, RequestHolder requestHolder) {
        int vmId = startupVmIdentity.vmId;
        if (viewModel.requestsByKey.get(startupVmIdentity) == requestHolder) {
            viewModel.requestsByKey.remove(startupVmIdentity);
            MutableStateFlow mutableStateFlow = viewModel.inFlightRequests;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, MapsKt.minus((Map) value, startupVmIdentity)));
            // requestsById loses the VM's entry only once no identity with the same vmId is left.
            // For example, with keys {(7,a),(7,b)}, removing (7,a) keeps VM 7's entry.
            if (!viewModel.requestsByKey.keySet().iterator().hasNext()) {
                viewModel.requestsById.remove(vmId);
            } else {
                // keep the per-VM entry while another identity of the same VM is still running
                Iterator iterator = viewModel.requestsByKey.keySet().iterator();
                while (iterator.hasNext()) {
                    if (((StartupVmIdentity) iterator.next()).vmId == vmId) {
                        return;
                    }
                }
                viewModel.requestsById.remove(vmId);
            }
        }
    }

    /**
     * Compares against the request of a Dispatching state only. In any other state the result is
     * false unless startupRequest itself is null.
     */
    public static final boolean isActiveRequest(StartupViewModel viewModel, StartupRequest startupRequest) {
        StateHolder stateHolder = viewModel.intentStateHolder.state;
        Dispatching dispatching = stateHolder instanceof Dispatching ? (Dispatching) stateHolder : null;
        return Intrinsics.areEqual(dispatching != null ? dispatching.request : null, startupRequest);
    }

    public static final void handleResult(StartupViewModel viewModel, StartupRequest startupRequest, ResultHolder resultHolder, ActionResult actionResult) {
        // A background failure applies only to requests with a VM key whose result isn't
        // StateMarker. Enter, start and restart have keys, and NoLaunchTarget does not.
        boolean backgroundRequired = (keyOf(startupRequest.intent) == null || resultHolder.equals(StateMarker.INSTANCE)) ? false : true;
        if (backgroundRequired) {
            GuardedState guarded = viewModel.intentStateHolder;
            long token = startupRequest.token;
            // Under the holder's lock, the state moves to Failed only if it is still
            // AwaitingBackground for this very token, so a newer request's state is left alone.
            synchronized (guarded) {
                StateHolder holder = guarded.state;
                AwaitingBackground awaiting = holder instanceof AwaitingBackground ? (AwaitingBackground) holder : null;
                if ((awaiting != null) && awaiting.request.token == token) {
                    guarded.state = new Failed(awaiting.request, PreflightState.BACKGROUND_REQUIRED);
                }
            }
            viewModel.setFailure(startupRequest, resultHolder);
        }
        // Mask 60 keeps the given intent-state and effect slots. The effect is dropped when the
        // result was recorded as a failure instead.
        viewModel.stateFlow.setValue(new StartupNavigationState(viewModel.intentStateHolder.state, backgroundRequired ? null : actionResult, null, 60));
    }

    public static final boolean rejectIfDeleting(StartupViewModel viewModel, VmInstance vmInstance) {
        // A VM that is being deleted or has failed clears all startup state through reset, and
        // true tells the caller to stop.
        if (!vmInstance.status.isDeletingOrFailed()) {
            return false;
        }
        VMOSLogger.wt(TAG, "startup rejected for deletion state vmId=%s status=%s", vmInstance.id, vmInstance.status);
        viewModel.reset();
        return true;
    }

    /**
     * NoLaunchTarget has no key and gives null. Any other LaunchHandler type outside these four
     * throws NoWhenBranchMatchedException.
     */
    public static StartupVmIdentity keyOf(LaunchHandler launchHandler) {
        if (launchHandler instanceof EnterVm) {
            return ((EnterVm) launchHandler).target;
        }
        if (launchHandler instanceof StartVm) {
            return ((StartVm) launchHandler).target;
        }
        if (launchHandler instanceof RestartVm) {
            return ((RestartVm) launchHandler).target;
        }
        if (!launchHandler.equals(NoLaunchTarget.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Decides whether a request is a duplicate, can ride on the current dispatch, or replaces
     * everything. Only the last case resets and launches a new InstanceLaunchTask.
     */
    public final void startRequest(int i, EnterMode startupResolutionStep, String detail) {
        // While an identity is being resolved, a request with the same vmId, action and detail is
        // dropped.
        if ((((StartupNavigationState) this.stateFlow.getValue()).resolvingIdentity && this.pendingVmId != null && this.pendingVmId.intValue() == i && this.currentAction == startupResolutionStep && Intrinsics.areEqual(this.pendingDetail, detail)) != false) {
            VMOSLogger.dt(TAG, "startup request ignored, same request resolving vmId=%s action=%s", i, startupResolutionStep);
            return;
        }
        // Reads the published snapshot, not intentStateHolder directly.
        StateHolder value = ((StartupNavigationState) this.stateFlow.getValue()).intentState;
        Dispatching aD = value instanceof Dispatching ? (Dispatching) value : null;
        if (aD != null) {
            StartupRequest request = aD.request;
            long token = request.token;
            LaunchHandler launchHandler = request.intent;
            StartupVmIdentity keyOf = keyOf(launchHandler);
            // Skipped once the dispatch's own key is registered in requestsByKey.
            if (!(keyOf != null && this.requestsByKey.containsKey(keyOf))) {
                // Only a start or restart dispatch gives a key here. An enter dispatch gives null
                // and falls through.
                StartupVmIdentity key = launchHandler instanceof StartVm ? ((StartVm) launchHandler).target : launchHandler instanceof RestartVm ? ((RestartVm) launchHandler).target : null;
                // An Enter for the VM being started, with no detail or a detail equal to its uuid,
                // is kept for later. For example, while StartVm(vm 4, "u") is dispatched, enter(4,
                // Enter, null) is retained with that dispatch's token.
                if ((startupResolutionStep == EnterMode.Enter && key != null && key.vmId == i && (detail == null || detail.equals(key.uuid))) ? true : false) {
                    this.retainedEnter = new PendingEnter(token, key);
                    VMOSLogger.dt(TAG, "startup enter retained vmId=%s token=%s", i, token);
                    return;
                } else if ((key != null && key.vmId == i) && ((startupResolutionStep == EnterMode.Start && (launchHandler instanceof StartVm)) || (startupResolutionStep == EnterMode.Restart && (launchHandler instanceof RestartVm)) || (key != null && key.vmId == i))) {
                    return;
                }
            }
        }
        // Outside Idle and Failed, a repeat of the pending vmId, action and detail is dropped.
        // After Idle or Failed, the same request runs again.
        if (!(value instanceof IdleIntent) && !(value instanceof Failed) && (this.pendingVmId != null && this.pendingVmId.intValue() == i && this.currentAction == startupResolutionStep && Intrinsics.areEqual(this.pendingDetail, detail))) {
            VMOSLogger.dt(TAG, "startup request ignored, same request in flight vmId=%s action=%s state=%s", i, startupResolutionStep, value);
            return;
        }
        VMOSLogger.dt(TAG, "startup request accepted vmId=%s action=%s", i, startupResolutionStep);
        // reset runs first so the old job is cancelled and the token is bumped. The token read
        // afterwards belongs to the new task alone.
        reset();
        this.pendingVmId = i;
        this.currentAction = startupResolutionStep;
        this.pendingDetail = detail;
        long j = this.requestToken;
        // Mask 59 publishes Idle with resolvingIdentity true, which the duplicate check at the top
        // relies on.
        this.stateFlow.setValue(new StartupNavigationState(null, null, null, 59));
        // The launched task gets the vmId, token, detail and action. Keeping the job lets reset
        // and reloadWith cancel it.
        this.job = nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new InstanceLaunchTask(this, i, j, detail, startupResolutionStep, null), 3);
    }

    /**
     * pendingVmId, currentAction and pendingDetail survive a reset, so the duplicate checks still
     * see the last accepted request.
     */
    public final void reset() {
        this.retainedEnter = null;
        this.identityRequest = null;
        // Incrementing the token leaves every earlier task holding an outdated value.
        this.requestToken++;
        Job deferredJob = this.job;
        if (deferredJob != null) {
            deferredJob.cancel(null);
        }
        this.job = null;
        GuardedState guardedState = this.intentStateHolder;
        synchronized (guardedState) {
            guardedState.state = IdleIntent.INSTANCE;
        }
        this.stateFlow.setValue(new StartupNavigationState(null, null, null, 63));
    }

    /**
     * Unlike reset, this keeps the intent state, the retained enter and the identity request. Only
     * the running job is replaced, by a StartupIntentTask for the given check.
     */
    public final void reloadWith(Check check) {
        Job deferredJob = this.job;
        if (deferredJob != null) {
            deferredJob.cancel(null);
        }
        long j = this.requestToken + 1;
        this.requestToken = j;
        // Mask 62 republishes the current intent state with resolvingIdentity false and no effect.
        this.stateFlow.setValue(new StartupNavigationState(this.intentStateHolder.state, null, null, 62));
        this.job = nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new StartupIntentTask(check, this, j, null), 3);
    }

    /**
     * Ignored unless the state is Dispatching with this token, so a late report from an older
     * request changes nothing. On failure, the request's key is marked failed and the identity
     * request is dropped.
     */
    public final void onFinished(long token, boolean z) {
        GuardedState guardedState = this.intentStateHolder;
        StateHolder holder = guardedState.state;
        Dispatching dispatching = holder instanceof Dispatching ? (Dispatching) holder : null;
        if (dispatching != null && dispatching.request.token == token) {
            if (!z) {
                setFailure(dispatching.request, null);
            }
            // Clears a retained enter that carries this dispatch's token.
            takeRetainedEnter(token);
            if (!z) {
                this.identityRequest = null;
            }
            // complete hands the outcome to the guarded state before the snapshot is rebuilt from
            // it.
            guardedState.complete(token, z);
            this.stateFlow.setValue(new StartupNavigationState(guardedState.state, null, null, 62));
        }
    }

    /**
     * Registers background start or restart work once for the dispatched request. This happens
     * only before any effect is published and while the request's identity is not yet in
     * requestsByKey.
     */
    public final void beginRequest(StartupRequest startupRequest) {
        LaunchHandler launchHandler = startupRequest.intent;
        StateHolder holder = this.intentStateHolder.state;
        Dispatching dispatching = holder instanceof Dispatching ? (Dispatching) holder : null;
        if (dispatching == null || !dispatching.request.equals(startupRequest) || ((StartupNavigationState) this.stateFlow.getValue()).effect != null) {
            return;
        }
        StartupVmIdentity keyOf = keyOf(launchHandler);
        if (keyOf == null) {
            return;
        }
        int vmId = keyOf.vmId;
        if (((launchHandler instanceof StartVm) || (launchHandler instanceof RestartVm)) && !this.requestsByKey.containsKey(keyOf)) {
            // removeIfCurrent later compares against this holder instance by reference.
            Object obj = new RequestHolder(startupRequest);
            this.requestsByKey.put(keyOf, obj);
            this.requestsById.put(vmId, startupRequest);
            MutableStateFlow mutableStateFlow;
            Object value;
            LinkedHashMap filtered;
            // drop entries of other identities of the same VM
            do {
                mutableStateFlow = this.pendingRequests;
                value = mutableStateFlow.getValue();
                filtered = new LinkedHashMap();
                for (Object item : ((Map) value).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    StartupVmIdentity key = (StartupVmIdentity) entry.getKey();
                    if (key.vmId == vmId && !key.equals(keyOf)) {
                        continue;
                    }
                    filtered.put(entry.getKey(), entry.getValue());
                }
            } while (!mutableStateFlow.compareAndSet(value, filtered));
            do {
                mutableStateFlow = this.inFlightRequests;
                value = mutableStateFlow.getValue();
                filtered = new LinkedHashMap();
                for (Object item : ((Map) value).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    StartupVmIdentity key = (StartupVmIdentity) entry.getKey();
                    if (key.vmId == vmId && !key.equals(keyOf)) {
                        continue;
                    }
                    filtered.put(entry.getKey(), entry.getValue());
                }
            } while (!mutableStateFlow.compareAndSet(value, filtered));
            // mutableStateFlow still refers to inFlightRequests from the loop above, so the
            // identity is marked RetryState there. Reordering these loops would change which map
            // receives it.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, MapsKt.plus((Map) value, new Pair(keyOf, RetryState.INSTANCE))));
            // The registered work runs in its own coroutine, separate from job, so reset does not
            // cancel it.
            nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new MultiStateSuspendLambda(this, keyOf, startupRequest, obj, null, 9), 3);
        }
    }

    /**
     * Hands out at most one recovery record per dispatch. A record is given only for the
     * dispatched EnterVm request, before any effect, and while identityRequest is empty. reset or
     * a failed finish clears it.
     */
    public final ScreenRecoveryRecord createIdentityRequest(StartupRequest startupRequest) {
        Intrinsics.checkNotNullParameter(startupRequest, "request");
        StateHolder holder = this.intentStateHolder.state;
        Dispatching dispatching = holder instanceof Dispatching ? (Dispatching) holder : null;
        if (dispatching == null) {
            return null;
        }
        LaunchHandler launchHandler = startupRequest.intent;
        EnterVm enterVm = launchHandler instanceof EnterVm ? (EnterVm) launchHandler : null;
        if (enterVm != null && dispatching.request.equals(startupRequest) && ((StartupNavigationState) this.stateFlow.getValue()).effect == null && this.identityRequest == null) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            StartupVmIdentity startupVmIdentity = enterVm.target;
            ScreenRecoveryRecord recoveryRecord = new ScreenRecoveryRecord(uuid, startupVmIdentity);
            this.identityRequest = recoveryRecord;
            return recoveryRecord;
        }
        return null;
    }

    /**
     * Nothing is recorded for a request without a VM key. A BackgroundMarker result becomes a
     * STARTUP_BACKGROUND_REQUIRED keyed reason, and any other result, null included, becomes an
     * UNKNOWN failure.
     */
    public final void setFailure(StartupRequest startupRequest, ResultHolder resultHolder) {
        StartupVmIdentity keyOf = keyOf(startupRequest.intent);
        if (keyOf == null) {
            return;
        }
        ErrorInfo blockingReason = Intrinsics.areEqual(resultHolder, BackgroundMarker.INSTANCE) ? new KeyedResource(VmStatusCode.STARTUP_BACKGROUND_REQUIRED, la.m_2.w0(new Object[0])) : new Failure(VmErrorKind.UNKNOWN);
        ResultHolder errorInfo = resultHolder;
        // Rebuilds the map without other identities of the same VM and adds this identity's Failed
        // status. If another writer changed the map in the meantime, it retries from a fresh read.
        while (true) {
            MutableStateFlow mutableStateFlow = this.pendingRequests;
            Object value = mutableStateFlow.getValue();
            Map map = (Map) value;
            int vmId = keyOf.vmId;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                StartupVmIdentity startupVmIdentity = (StartupVmIdentity) entry.getKey();
                if (!(startupVmIdentity.vmId == vmId && !startupVmIdentity.equals(keyOf))) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            app.vm.model.Failed status = new app.vm.model.Failed(blockingReason, null, false, null, null, errorInfo, null, 94);
            if (mutableStateFlow.compareAndSet(value, MapsKt.plus(linkedHashMap, new Pair(keyOf, status)))) {
                return;
            }
            errorInfo = resultHolder;
        }
    }

    /**
     * vmId must be positive. If background work for the same VM is registered, all of that VM's
     * identities go to a StartupIntentTask with the current token instead of a new request. For
     * example, with keys {(3,a),(5,b)} and vmId 3, the task gets the set {(3,a)}.
     */
    public final void requestStartup(int i, EnterMode startupResolutionStep, String detail) {
        if (!(i > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!this.requestsByKey.keySet().isEmpty()) {
            Iterator iterator = this.requestsByKey.keySet().iterator();
            while (iterator.hasNext()) {
                if (((StartupVmIdentity) iterator.next()).vmId == i) {
                    long j = this.requestToken;
                    ArrayList matching = new ArrayList();
                    for (Object key : this.requestsByKey.keySet()) {
                        if (((StartupVmIdentity) key).vmId == i) {
                            matching.add(key);
                        }
                    }
                    Set set = la.n_2.Z0(matching);
                    nb.c0_2.v(ViewModelKt.getViewModelScope(this), null, null, new StartupIntentTask(this, i, j, detail, startupResolutionStep, set, null), 3);
                    return;
                }
            }
        }
        startRequest(i, startupResolutionStep, detail);
    }

    /** The screen-recovery record of a dispatched enter request (createIdentityRequest), as the float window's entry asks for it. */
    public final ScreenRecoveryRecord recoveryRecordFor(StartupRequest startupRequest) {
        return createIdentityRequest(startupRequest);
    }

    /** The end of the dispatched request with this token (onFinished), as the float window's entry reports it. */
    public final void finishRequest(long token, boolean succeeded) {
        onFinished(token, succeeded);
    }

    /** Starts or enters the VM once its preflight passed (requestStartup). */
    public final void enter(int vmId, EnterMode mode, String detail) {
        requestStartup(vmId, mode, detail);
    }

    /**
     * Hands the retained enter over once, and only to the dispatch whose token it carries. A token
     * mismatch leaves it in place and returns null.
     */
    public final PendingEnter takeRetainedEnter(long token) {
        PendingEnter pendingEnter = this.retainedEnter;
        PendingEnter retainedEnter = pendingEnter instanceof PendingEnter ? pendingEnter : null;
        if (retainedEnter != null && retainedEnter.operationToken == token) {
            PendingEnter pendingEnter2 = this.retainedEnter;
            this.retainedEnter = null;
            return pendingEnter2;
        }
        return null;
    }
}
