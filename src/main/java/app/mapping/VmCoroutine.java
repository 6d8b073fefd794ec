package app.mapping;

import app.boot.StartupPreflightViewModel;
import app.cursor.AppPreferenceKeys;
import app.cursor.StateCheckSuspendLambda;
import app.floatwindow.FloatFlowCollector;
import app.floatwindow.VmFloatController;
import app.floatwindow.VmFloatMachine;
import app.vm2.VmRepository;

import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker;

import coroutines.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.Flow;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * One suspend lambda for several coroutine bodies, picked by kind:
 * 3, the preferences edit of VmDataStoreRepository.setVmCount: the VM id becomes the last entered VM;
 * 6, the float's machine menu picked another machine (LambdaDispatcher kind 3): the window shows it (VmFloatController.showVm);
 * 12, VmRuntimeTracker's telemetry loop: each queued action runs in turn until the queue closes;
 * 22, the sensors page's mock location (null clears it) pushed into the VM (app.evnoto.LocationPush.pushLocation);
 * 23, the sensors page's sensor override pushed into the VM (app.evnoto.LocationPush.pushSensor);
 * 28, the start's heat warning turned off ("don't warn again", ActionDispatcher kind 6): the store keeps that
 * (multi_vm_warning_dismissed, StateCheckSuspendLambda kind 2), then the pending request goes on as the dialog's
 * continue does (restartIfLow);
 * 29, the panel-state cache's feed (binding 52): the repository's VM instances, as they change, go to
 * the cache (FloatFlowCollector kind 3 keeps the current id of each VM and drops stale panel states).
 */
public final class VmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;
    /** The receiver the body runs on (the preferences of an edit, the scope of a launch). */
    public Object receiver;
    public int label;
    /** The telemetry queue's iterator, kept across suspensions. */
    public ChannelIterator iterator;

    public VmCoroutine(Object target, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public VmCoroutine(Object target, Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VmCoroutine coroutine = new VmCoroutine(this.target, this.argument, completion, this.kind);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VmCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 3: {
                ResultKt.throwOnFailure(result);
                ((MutablePreferences) this.receiver).set(AppPreferenceKeys.lastEnteredVmId, this.argument);
                return Unit.INSTANCE;
            }
            case 6: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    VmFloatMachine machine = (VmFloatMachine) this.argument;
                    if (((VmFloatController) this.target).showVm(machine.id, machine.uuid, machine.name, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object hasNext;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.iterator = ((VmRuntimeTracker) this.target).telemetryQueue.iterator();
                    this.label = 1;
                    hasNext = this.iterator.hasNext(this);
                    if (hasNext == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    hasNext = result;
                }
                while ((Boolean) hasNext) {
                    ((Function0) this.iterator.next()).invoke();
                    hasNext = this.iterator.hasNext(this);
                    if (hasNext == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
            case 23: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    app.evnoto.LocationViewModel viewModel = (app.evnoto.LocationViewModel) this.target;
                    Object pushed = this.kind == 22
                            ? app.evnoto.LocationPush.pushLocation(viewModel, (app.vm.model.MockLocation) this.argument, this)
                            : app.evnoto.LocationPush.pushSensor(viewModel, (app.vm.model.SensorOverride) this.argument, this);
                    if (pushed == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                StartupPreflightViewModel viewModel = (StartupPreflightViewModel) this.target;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object edited = app.permission.CommonKt.collectFirst(viewModel.getPreferences().prefs.dataStore,
                            new StateCheckSuspendLambda(2, null, 2), this);
                    if (edited == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                viewModel.restartIfLow();
                return Unit.INSTANCE;
            }
            case 29: {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Flow instances = ((VmRepository) this.target).observeInstances();
                    if (instances.collect(new FloatFlowCollector(3, this.argument), this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("VmCoroutine kind " + this.kind);
        }
    }
}
