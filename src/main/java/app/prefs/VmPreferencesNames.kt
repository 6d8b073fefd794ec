package app.prefs

/** The per-VM preferences store (float window bounds ...), as app/coroutines/SuspendBlock.kt kind 3 names it. */
typealias VmPreferences = app.cursor.VmDataStoreRepository
