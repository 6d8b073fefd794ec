package model

// The VM model's error and capability names under the ones coroutines/CoroutineTask.kt imports.
/** A status key with its format arguments. */
typealias AppError = app.vm.model.KeyedResource
typealias ErrorType = app.vm.model.VmStatusCode
typealias VmCapabilityRuntime = app.vm.model.VmCapabilityRuntime

/** The end state of a ROM fetch the user cancelled (the task progress's cancelled state). */
typealias FetchCancelled = app.vm.model.ActiveState

/** A ROM of the catalog, as a fetch names it. */
typealias RomSource = app.vm.model.RomCatalogEntry
