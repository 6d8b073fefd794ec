package app.settings

/** The settings whose values a listing reads (app/coroutines/DispatchCoroutine.kt kind 12). */
class AppSettings(@JvmField val values: ValueSource)

/** Where the refresh rates a display may take come from: the screen repository (the host's highest rate). */
typealias ValueSource = app.vm2.SolvoZaRepository
