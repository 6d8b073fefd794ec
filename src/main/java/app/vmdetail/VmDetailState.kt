package app.vmdetail

import app.vm.model.VmInstance

/** A VM as the detail page's read gives it: null while it is not read yet. */
data class VmDetailState(val instance: VmInstance?) {
    /** Bit 1 of [mask] leaves the VM unread (null), as the initial state has it. */
    constructor(instance: VmInstance?, mask: Int) : this(if (mask and 1 != 0) null else instance)
}
