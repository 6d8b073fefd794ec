package app.exec

/** The engine's dispatcher (EngineProvider.getEngine) under the name the backup catalog takes it by. */
typealias ExecutionContext = kotlinx.coroutines.CoroutineDispatcher
