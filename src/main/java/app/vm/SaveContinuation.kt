package app.vm

import app.sync.SuspendDelegate
import kotlinx.coroutines.flow.Flow

/** The job tracker as the ROM-upgrade and restore managers hold it (the app's [MachineJobs]). */
interface SaveContinuation {
    /**
     * Wraps [job] so that, while it is collected, each value marks the VM that [vmIdOf] names as busy
     * with the progress that [progressOf] reads from it; the mark goes when the job ends or fails.
     */
    fun trackJob(key: String, job: Flow<Any?>, vmIdOf: (Any?) -> Any?, progressOf: (Any?) -> Any?): SuspendDelegate
}
