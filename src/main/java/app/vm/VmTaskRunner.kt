package app.vm

/** The task runner as the VM repository names it: the same type as [vmstate.VmStateObserver] (binding 40). */
typealias VmTaskRunner = vmstate.VmStateObserver
