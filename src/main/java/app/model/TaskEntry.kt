package app.model

/** The task center's task, under the name MultiStepTask reads it by. */
typealias TaskEntry = app.vm.model.VmTask
