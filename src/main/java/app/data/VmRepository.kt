package app.data

/** The name SolvoZaSurface gives the VM repository (DI case 18): [app.vm2.VmRepository]. */
typealias VmRepository = app.vm2.VmRepository
