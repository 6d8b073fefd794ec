package app.vm.setup

/**
 * A restore's progress under the name the "vm_restore_end" task's state visitor reads it by (app/core/LazyStateVisitor.kt
 * kind 1): its count is the new VM's id, which the task's report keeps (TaskRunnable kind 11, "vm_id"), and its value
 * is the progress handed on.
 */
typealias CountedValue = RestoreVmProgress
