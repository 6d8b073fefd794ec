package app.vm.model

/** A task's failure, as the operation tracker hands it to the task center's report. */
typealias VmTaskState = Failed
