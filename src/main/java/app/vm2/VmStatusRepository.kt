package app.vm2

/** The engine side that reads a VM's status, as app/coroutines/SuspendBlock.kt kind 6 names it; app.cursor.PluginSettings hands it in. */
typealias VmStatusRepository = EngineController
