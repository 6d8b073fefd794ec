package app.vm

import app.sync.SuspendDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The long jobs that run on one VM (a ROM upgrade, a restore into a new VM): which VM each tracked
 * job is busy with, and its latest progress, for the list and detail screens.
 */
open class MachineJobs(
    /** The application scope the tracker lives in (binding 2). */
    val scope: CoroutineScope,
) : SaveContinuation {
    private val jobs = MutableStateFlow<Map<Any?, Any?>>(emptyMap())

    /** The VMs that a tracked job runs on, each with the job's latest progress. */
    @JvmField
    val activeJobs: qb.r0_2<Map<Any?, Any?>> = qb.r0_2(jobs)

    /** The VM that each running job (by key) is marked on. */
    private val vmOfKey = HashMap<String, Any?>()

    override fun trackJob(key: String, job: Flow<Any?>, vmIdOf: (Any?) -> Any?, progressOf: (Any?) -> Any?): SuspendDelegate =
        SuspendDelegate {
            try {
                job.collect { value ->
                    val vmId = vmIdOf(value)
                    synchronized(vmOfKey) { vmOfKey[key] = vmId }
                    jobs.update { it + (vmId to progressOf(value)) }
                    emit(value)
                }
            } finally {
                val vmId = synchronized(vmOfKey) {
                    if (vmOfKey.containsKey(key)) vmOfKey.remove(key) else Unit
                }
                if (vmId != Unit) jobs.update { it - vmId }
            }
        }
}
