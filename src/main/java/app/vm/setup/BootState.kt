package app.vm.setup

/** One step of a VM's install and first boot as the boot sequence sends it: its stage, state and VM id. */
typealias BootState = CreateVmProgress
