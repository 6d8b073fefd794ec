package vmdata

/** An onStart step that emits its value first (coroutines/CoroutineTask.kt kind 10: the VM detail flow starts with false). */
typealias VmDataBlocks = app.cursor.StartAction
