package app.data

/** The name SolvoZaSurface gives the engine controller (binding of SolvoZaSurface's app repository, DI case 18): [app.vm2.EngineController]. */
typealias AppRepository = app.vm2.EngineController
