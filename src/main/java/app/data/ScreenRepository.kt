package app.data

/** The name SolvoZaSurface gives the display-screen repository (DI case 18): [app.vm2.SolvoZaRepository]. */
typealias ScreenRepository = app.vm2.SolvoZaRepository
