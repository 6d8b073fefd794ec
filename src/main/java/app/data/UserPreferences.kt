package app.data

/** The name SolvoZaSurface gives the user preferences store (DI case 18): [app.vm2.PrefsSizeStore]. */
typealias UserPreferences = app.vm2.PrefsSizeStore
