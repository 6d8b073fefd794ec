package app.install;

import app.coroutines.TaskCenter;
import app.vm.setup.FileRepository;
import app.vm2.EngineController;
import app.vm2.VmRepository;

/**
 * What the apps screen's installs run on (GalroNixViewModel.installer): the engine controller that installs an
 * APK into a VM, the VM's file side that copies one there, the VM repository that tells whether the VM still
 * runs, and the task center the install is registered with.
 */
public final class InstallDeps {
    public final EngineController engineController;
    public final FileRepository fileRepository;
    public final VmRepository vmRepository;
    public final TaskCenter tasks;
    /** The install session starts once under this lock; the session runs in scope, beyond any one screen. */
    public final Object lock = new Object();
    public final kotlinx.coroutines.CoroutineScope scope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));

    public InstallDeps(EngineController engineController, FileRepository fileRepository, VmRepository vmRepository, TaskCenter tasks) {
        this.engineController = engineController;
        this.fileRepository = fileRepository;
        this.vmRepository = vmRepository;
        this.tasks = tasks;
    }

    /**
     * Suspends until the engine client of VM vmId is looked up (InstallEngines.lookupEngine), with
     * com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation as its frame: a frame whose label has the sign
     * bit is this call resumed, and the client it was resumed with is returned.
     */
    public final Object awaitEngine(int vmId, kotlin.coroutines.Continuation completion, boolean requireRunning) {
        com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation frame;
        if (completion instanceof com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation
                && (((com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new com.galtator.plus.core.vmsdk.internal.SuspendEngineContinuation(this, (kotlin.coroutines.jvm.internal.ContinuationImpl) completion);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        if (frame.label == 1) {
            return frame.result;
        }
        frame.label = 1;
        return InstallEngines.lookupEngine(this, vmId, requireRunning, frame);
    }
}
