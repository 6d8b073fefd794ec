package app.vm.model

/** The capability settings of a VM, as the metadata store names them. */
typealias VmConfig = VmCapabilities
