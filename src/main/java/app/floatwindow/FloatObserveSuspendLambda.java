/*
 * Packs six three-argument coroutine lambdas into one class, chosen by kind. invoke builds a fresh
 * instance bound to the given completion, copies the fixed capture and the call's arguments into
 * it, and runs invokeSuspend at once. Kinds 0, 3 and 4 handle a flow throwable for a floating
 * controller, a GallaRelViewModel transfer and a restore manager. Kinds 1 and 2 narrow a task
 * queue to one machine, and kind 5 merges machine instances with stored metadata. Any throwable
 * leaves through sneakyThrow unchanged.
 */
package app.floatwindow;

import app.cleanup.TempPathCleaner;
import app.crashreport.CrashDiagnostics;
import app.cursor.PendingProvision;
import app.cursor.VmMetadata;
import app.helpers.CommonUtils;
import app.vm.RestoreState;
import app.vm.VmRestoreManager;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmTaskQueue;
import app.vm2.VmRepository;
import app.gallarel.PanelUtils;
import app.gallarel.PendingFileTransfer;
import app.gallarel.GallaRelViewModel;
import app.vmos.ui.CollectionSizesKt;
import app.vmos.ui.UiHelpers;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.model.VmFailure;

import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.runtime.FailureResult;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Result.Failure;
import kotlin.Unit;

import text.match.StringsKt;

public final class FloatObserveSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Per-call values set by invoke or a constructor before invokeSuspend runs, and their meaning
     * depends on kind. For example, kind 0 holds the flow throwable and the observation name, and
     * kinds 1 and 2 hold the task queue and the instance.
     */
    public Object input;
    public Object extra;
    public final int kind;
    /**
     * Value captured at construction and carried into every instance invoke creates. Depending on
     * kind, it is the controller, vm id, view model, transfer, manager or repository.
     */
    public final Object arg;

    public FloatObserveSuspendLambda(Object arg, Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Used for kind 0 only; the name later appears in the failure log line.
     */
    public FloatObserveSuspendLambda(String name, VmFloatController controller, Continuation completion) {
        super(3, completion);
        this.kind = 0;
        this.extra = name;
        this.arg = controller;
    }

    public FloatObserveSuspendLambda(GallaRelViewModel viewModel, BooleanRef owned, PendingFileTransfer transfer, Continuation completion) {
        super(3, completion);
        this.kind = 3;
        this.input = viewModel;
        this.extra = owned;
        this.arg = transfer;
    }

    public FloatObserveSuspendLambda(FailureResult result, VmRestoreManager manager, String name, Continuation completion) {
        super(3, completion);
        this.kind = 4;
        this.input = result;
        this.arg = manager;
        this.extra = name;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call makes a new instance, so one invocation never sees another's input or extra.
        // Kinds 0, 3 and 4 drop invokeSuspend's value and return Unit, while kinds 1, 2 and the
        // default return it. Kinds 3 and 4 do not use the collector or throwable passed in; they
        // copy this instance's own fields instead.
        switch (this.kind) {
            case 0: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                FloatObserveSuspendLambda lambda = new FloatObserveSuspendLambda((String) this.extra, (VmFloatController) this.arg, completion);
                lambda.input = error;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                VmTaskQueue taskQueue = (VmTaskQueue) p1;
                VmInstance instance = (VmInstance) p2;
                Continuation continuation1 = (Continuation) p3;
                FloatObserveSuspendLambda suspendLambda1 = new FloatObserveSuspendLambda((Integer) this.arg, continuation1, 1);
                suspendLambda1.input = taskQueue;
                suspendLambda1.extra = instance;
                return suspendLambda1.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                VmTaskQueue taskQueue = (VmTaskQueue) p1;
                VmInstance instance = (VmInstance) p2;
                Continuation continuation1 = (Continuation) p3;
                FloatObserveSuspendLambda suspendLambda2 = new FloatObserveSuspendLambda((GallaRelViewModel) this.arg, continuation1, 2);
                suspendLambda2.input = taskQueue;
                suspendLambda2.extra = instance;
                return suspendLambda2.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                FloatObserveSuspendLambda lambda = new FloatObserveSuspendLambda((GallaRelViewModel) this.input, (BooleanRef) this.extra, (PendingFileTransfer) this.arg, completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                FlowCollector collector = (FlowCollector) p1;
                Throwable error = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                FloatObserveSuspendLambda lambda = new FloatObserveSuspendLambda((FailureResult) this.input, (VmRestoreManager) this.arg, (String) this.extra, completion);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                List instances = (List) p1;
                Map metadataById = (Map) p2;
                Continuation completion = (Continuation) p3;
                FloatObserveSuspendLambda lambda = new FloatObserveSuspendLambda((VmRepository) this.arg, completion, 5);
                lambda.input = instances;
                lambda.extra = metadataById;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    CommonUtils.unwrapFailure(result);
                    Throwable error = (Throwable) this.input;
                    // A CancellationException is rethrown so cancellation keeps propagating. Any
                    // other throwable is logged with the observation name and the controller's
                    // currently selected vm id, then swallowed.
                    if (error instanceof CancellationException) {
                        throw error;
                    }
                    VMOSLogger.et("VmFloatController", "float %s observation failed vmId=%s", (String) this.extra,
                            ((VmFloatController) this.arg).selectedVmIdFlow.getValue(), error);

                    return Unit.INSTANCE;
                }
                case 1: {
                    CommonUtils.unwrapFailure(result);
                    VmTaskQueue taskQueue = (VmTaskQueue) this.input;
                    VmInstance instance = (VmInstance) this.extra;
                    String instanceUuid;
                    if (instance != null) {
                        instanceUuid = instance.uuid;
                    } else {
                        instanceUuid = null;
                    }
                    VmTaskQueue filtered;
                    // A null instance or a blank uuid yields VmTaskQueue.EMPTY instead of
                    // filtering; for example, a uuid of three spaces counts as blank. Otherwise
                    // the queue is filtered by the captured vm id and the instance's uuid.
                    if (instanceUuid != null && !StringsKt.isBlank(instanceUuid)) {
                        int vmId = (Integer) this.arg;
                        Intrinsics.checkNotNull(instance);
                        filtered = taskQueue.filterByKey(vmId, instance.uuid);
                    } else {
                        filtered = VmTaskQueue.EMPTY;
                    }
                    return filtered;
                }
                case 2: {
                    CommonUtils.unwrapFailure(result);
                    VmTaskQueue taskQueue = (VmTaskQueue) this.input;
                    VmInstance instance = (VmInstance) this.extra;
                    String instanceUuid;
                    if (instance != null) {
                        instanceUuid = instance.uuid;
                    } else {
                        instanceUuid = null;
                    }
                    // Same rule as kind 1, except that the vm id is read from the captured view
                    // model when this runs, not fixed when the lambda was made.
                    if (instanceUuid == null || StringsKt.isBlank(instanceUuid)) {
                        return VmTaskQueue.EMPTY;
                    }
                    int vmId = ((GallaRelViewModel) this.arg).vmId;
                    Intrinsics.checkNotNull(instance);
                    return taskQueue.filterByKey(vmId, instance.uuid);
                }
                case 3: {
                    PendingFileTransfer transfer = (PendingFileTransfer) this.arg;
                    CommonUtils.unwrapFailure(result);
                    GallaRelViewModel viewModel = (GallaRelViewModel) this.input;
                    // pendingOwned is set on every completion. The lease is released only when the
                    // captured owned flag is set or the view model is no longer alive. In that
                    // case pendingSource is cleared only if it is the very same object as the
                    // lease, so a different source set meanwhile is kept.
                    viewModel.pendingOwned = true;
                    if (((BooleanRef) this.extra).element || !viewModel.alive) {
                        TempPathCleaner lease = transfer.lease;
                        if (lease != null) {
                            PanelUtils.closeQuietly(lease);
                        }

                        if (viewModel.pendingSource == transfer.lease) {
                            viewModel.pendingSource = null;
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    VmRestoreManager manager = (VmRestoreManager) this.arg;
                    CommonUtils.unwrapFailure(result);
                    // A null vm id in the result skips the restore check. If the id is still in
                    // restoringVmIds, nothing changes and the uuid stays pending.
                    Number vmId = (Integer) ((FailureResult) this.input).value;
                    if (vmId != null) {
                        RestoreState restores = manager.restores;
                        int id = vmId.intValue();
                        if (((Set) restores.restoringVmIds.getValue()).contains(id)) {
                            return Unit.INSTANCE;
                        }
                    }

                    MutableStateFlow pendingIds = manager.pendingVmIds;
                    String pendingUuid = (String) this.extra;

                    Object current;
                    Set old;
                    // Lock-free update: the set is read, a new set is computed by
                    // UiHelpers.removeFirstOccurrence from the uuid and the old set, and
                    // compareAndSet stores it only if no other writer changed the value since the
                    // read. Otherwise the loop retries with the fresh set.
                    do {
                        current = pendingIds.getValue();
                        old = (Set) current;
                    } while (!pendingIds.compareAndSet(current, UiHelpers.removeFirstOccurrence(pendingUuid, old)));

                    return Unit.INSTANCE;
                }
                default: {
                    CommonUtils.unwrapFailure(result);
                    List<VmInstance> instances = (List) this.input;
                    Map<Integer, VmMetadata> metaById = (Map) this.extra;
                    // Builds a new list with one entry per input instance, in the same order. An
                    // instance with no stored metadata is added unchanged.
                    ArrayList list = new ArrayList<>(CollectionSizesKt.sizeOrDefault((Iterable) instances, 10));

                    for (VmInstance instance : instances) {
                        int id = instance.id;
                        VmMetadata stored = metaById.get(id);
                        VmState state = instance.status;
                        if (stored != null) {
                            PendingProvision activeProvision = stored.pendingProvision;
                            String name = stored.name;
                            VmFailure lastError = null;
                            // A failure record is built only for ABNORMAL_SHUTDOWN with a stored
                            // message. If valueOf throws, the throwable is wrapped by wrapError,
                            // and a Failure result is replaced by VmFailure.Kind.UNKNOWN, so an
                            // unrecognized stored kind still yields a record with the message,
                            // detail and time.
                            if (state == VmState.ABNORMAL_SHUTDOWN) {
                                String msg = stored.lastErrorMessage;
                                if (msg != null) {
                                    Object parsedKind;
                                    try {
                                        String kindName = stored.lastErrorKind;
                                        if (kindName == null) {
                                            kindName = "";
                                        }
                                        parsedKind = VmFailure.Kind.valueOf(kindName);
                                    } catch (Throwable e) {
                                        parsedKind = CommonUtils.wrapError(e);
                                    }

                                    VmFailure.Kind fallback = VmFailure.Kind.UNKNOWN;
                                    if (parsedKind instanceof Failure) {
                                        parsedKind = fallback;
                                    }
                                    VmFailure.Kind kind = (VmFailure.Kind) parsedKind;
                                    lastError = new VmFailure(kind, msg, stored.lastErrorDetail, stored.lastErrorAtMillis);
                                }
                            }

                            Long startedAt = instance.startedAtMillis;
                            // When the instance has no start time, the stored one is used only if
                            // it is positive and the state is RUNNING. For example, a stored 0, or
                            // 5000 with the machine not running, gives null.
                            if (startedAt == null) {
                                long lastStarted = stored.lastStartedAtMillis;
                                startedAt = lastStarted;
                                if (lastStarted <= 0L || state != VmState.RUNNING) {
                                    startedAt = null;
                                }
                            }

                            RomSummary actualRom = instance.rom;
                            String thumbnailPath = stored.thumbnailPath;
                            long thumbnailUpdatedAt = stored.thumbnailUpdatedAtMillis;

                            // A missing ROM is filled from the pending provision's catalog entry,
                            // with its rom version turned into a string. With no provision or no
                            // catalog entry, the ROM stays null.
                            if (actualRom == null) {
                                if (activeProvision != null) {
                                    RomCatalogEntry catalogRom = activeProvision.source.catalogEntry;
                                    if (catalogRom != null) {
                                        actualRom = new RomSummary(catalogRom.name, String.valueOf(catalogRom.romVersion), catalogRom.androidVersion, catalogRom.sizeBytes, catalogRom.is64Bit, catalogRom.engine, 160);
                                    } else {
                                        actualRom = null;
                                    }
                                } else {
                                    actualRom = null;
                                }
                            }

                            // While a provision is pending and the state is NOT_INSTALLED, the
                            // provision's display replaces the instance's. The copy also takes the
                            // stored name, thumbnail path and time, restoring flag, start time and
                            // failure record.
                            boolean preparing = (activeProvision != null && state == VmState.NOT_INSTALLED);
                            instance = VmInstance.copy(instance, name, actualRom, preparing ? activeProvision.display : instance.display, startedAt, lastError, thumbnailPath, thumbnailUpdatedAt, stored.restoring, 4251);
                        }
                        list.add(instance);
                    }

                    VmRepository repository = (VmRepository) this.arg;
                    // A failing diagnostics snapshot is logged as a warning and does not stop the
                    // merged list from being returned. Only Exception is caught here, so an Error
                    // still propagates.
                    try {
                        ((CrashDiagnostics) repository.diagnostics).updateInstanceSnapshot(list);
                    } catch (Exception e) {
                        VMOSLogger.wt("VmRepository", "diagnostic instance snapshot update failed", e);
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Throwables, including the CancellationException rethrown by kind 0, leave unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
