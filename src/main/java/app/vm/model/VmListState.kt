package app.vm.model

/** The VM list as the registry's read gives it: its VMs, null while none is read yet. */
data class VmListState(val instances: List<VmInstance>?) {
    /** Bit 1 of [mask] leaves the VMs unread (null), as the initial state has it. */
    constructor(instances: List<VmInstance>?, mask: Int) : this(if (mask and 1 != 0) null else instances)
}
