package progress

import app.vm.model.BackupState
import app.vm.model.isTerminal

/** The task-progress checks coroutines/CoroutineTask.kt calls (kind 0, a task's values until its progress ends). */
object ProgressStates {
    /** Done, failed or cancelled. */
    @JvmStatic
    fun isTerminalState(progress: BackupState): Boolean = progress.isTerminal()
}
