package app.solvoza

import app.vm.model.VmTask

/** The display screen's view of the task center: the VM's tasks still to finish. */
data class VmTaskState(val tasks: List<VmTask>) {
    /** A task of this VM is running or queued (the toolbar's tasks action shows it). */
    val hasPending: Boolean get() = tasks.isNotEmpty()

    companion object {
        @JvmField
        val EMPTY = VmTaskState(emptyList())

        /** The tasks of [tasks] whose subject is the VM [vmId]. */
        @JvmStatic
        fun of(tasks: List<VmTask>, vmId: Int): VmTaskState =
            VmTaskState(tasks.filter { it.spec.subject.vmId == vmId })
    }
}
