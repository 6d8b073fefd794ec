package app.source

/** An item a listing reads from its source (app/coroutines/DispatchCoroutine.kt kind 12). */
interface SourceItem
