package app.vmlist

import app.evnoto.CombineContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The VM list's grid load, as its view model builds it with (kind, completion, owner).
 * Kind 1 is the transform its reload count is flat-mapped with ([VmListViewModel.derivedState]):
 * each reload combines the VM records (ScaleSyncJob kind 0), the view settings (kind 1), the list's
 * transient state and the running jobs with the VMs being restored into one [Quad]
 * (CombineContinuation kind 2). Kind 2 runs the grid's reducer (RestoreStateReducer kind 3) over
 * those quads for as long as the view model lives.
 */
class StoreFactory(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val owner: VmListViewModel,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        1 -> gridSources()
        2 -> owner.derivedState.collect(RestoreStateReducer(owner, 3))
        else -> throw IllegalArgumentException("StoreFactory kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    private fun gridSources(): Flow<Any?> {
        val restoring: Flow<Set<Int>> = owner.jobTracker?.restores?.let { it.state as Flow<Set<Int>> } ?: flowOf(emptySet())
        val jobsAndRestores = combine(owner.machineJobs.activeJobs, restoring) { jobs, ids -> Pair(jobs, ids) }
        val instances = flow<Any?> { ScaleSyncJob(0, owner).invoke(this) }
        val preferences = flow<Any?> { ScaleSyncJob(1, owner).invoke(this) }
        return qb.l_2.j(instances, preferences, owner.uiState, jobsAndRestores, CombineContinuation(5, null, 2))
    }
}
