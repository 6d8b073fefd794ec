package vm

/** A backup or restore state tagged with its VM's id, as coroutines/CoroutineTask.kt emits a failed one. */
typealias VmTaskOutcome = app.vm.setup.RestoreVmProgress
