package app.vm

/** A VM's state under the name the VM thumbnail reads it by. */
typealias VmStatus = app.vm.model.VmState
