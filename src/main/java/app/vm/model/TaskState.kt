package app.vm.model

/** A tracked task's state as its terminal-state handler sees it. */
sealed interface TaskState

/** The task failed; [message] is the failure's text, or null when it has none. */
data class TaskFailed(val message: String?) : TaskState

/** The task ran to its end. */
data object TaskFinished : TaskState

/** The task was cancelled before its end. */
data object TaskCancelled : TaskState
