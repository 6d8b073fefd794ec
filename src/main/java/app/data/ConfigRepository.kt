package app.data

/** The VM config repository as the VM repository names it: [app.vm2.VmConfigRepository] (binding 26). */
internal typealias ConfigRepository = app.vm2.VmConfigRepository
