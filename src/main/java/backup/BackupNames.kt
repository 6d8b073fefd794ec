package backup

// The names coroutines/CoroutineTask.kt gives the backup page's pieces (its kind 3, BackupViewModel's
// page loader): the loader's body is app.backup.event.CoroutineTask, its failure handler ReadFailureHandler.
typealias LoadBlocks = app.backup.event.CoroutineTask
typealias BackupErrorHandlers = app.backup.event.ReadFailureHandler
