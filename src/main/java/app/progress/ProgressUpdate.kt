package app.progress

/** A backup or restore state tagged with the id of its VM. */
typealias ProgressUpdate = app.vm.setup.RestoreVmProgress
