package app.vm.model

/** A VM as the preview and its status dot read it (id and state): the VM's instance. */
typealias VmIdentity = VmInstance
