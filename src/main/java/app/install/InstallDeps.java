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
}
