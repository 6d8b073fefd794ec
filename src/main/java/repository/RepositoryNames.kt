package repository

// The repository names coroutines/CoroutineTask.kt imports.
typealias VmRepository = app.vm2.VmRepository
typealias DownloadCancelledException = app.vm2.DownloadCancelledException
typealias RestoreTask = app.restore.RestoreTask

/** A restore whose end the engine did not confirm; reported as RESTORE_UNCONFIRMED rather than RESTORE_FAILED. */
class RestoreUnconfirmedException(message: String? = null) : Exception(message)
