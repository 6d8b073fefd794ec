package app.tasks

/** The repository's cancel of a queued task, which the task center runs once it drops the task. */
typealias RepositoryCancel = suspend () -> Unit
