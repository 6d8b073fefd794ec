package app.vm.model

/** A queued task's type (VmTaskSpec.type) under the name the task center reads it by. */
typealias VmTaskType = TaskType
