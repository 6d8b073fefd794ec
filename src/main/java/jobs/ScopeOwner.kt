package jobs

import activation.ui.SwitchLambda
import app.relay.RelayClosed
import app.relay.events
import app.sync.SuspendDelegate
import app.vm.JobHolder
import app.vm.JobUpdate
import app.vm.SaveContinuation
import app.vm.model.OperationState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update

/**
 * The app's job tracker (binding 40), under the name the relay (SwitchLambda kind 6) casts it to; the view models hold
 * it as app.vm.MachineJobs, the component builds it as vmstate.VmStateObserver, the relay block and its collector
 * (app.binder.ResultForwarder) name it app.relay.RelayRegistry and app.vm.JobRegistry. Each key runs one relay job in
 * [scope] at a time: a tracked job is collected there once, and every collector of the key gets its values.
 */
open class ScopeOwner(@JvmField val scope: CoroutineScope) : SaveContinuation {

    /** The live relay of each key; a finished relay removes its own entry only. */
    val entries = ConcurrentHashMap<String, JobHolder>()

    /** The last state of each VM a relayed job runs on, while it runs or after it failed (ResultForwarder keeps it). */
    val statuses = MutableStateFlow<Map<Int, OperationState>>(emptyMap())

    /** The same states, read-only, as the list and detail screens read them. */
    @JvmField
    val activeJobs = qb.r0_2(statuses)

    /** Drops [id]'s state: the relay that last reported it ended without finishing it. */
    fun release(id: Int) {
        statuses.update { it - id }
    }

    /**
     * [job] run under [key]: the key's relay while its job is active, else a new one ([vmIdOf] and [progressOf] give
     * the VM and the state each value stands for); the flow hands on the relayed values and ends as the relay ends.
     */
    override fun trackJob(key: String, job: Flow<Any?>, vmIdOf: (Any?) -> Any?, progressOf: (Any?) -> Any?): SuspendDelegate =
        SuspendDelegate {
            val relay = SwitchLambda(this@ScopeOwner, key, job, vmIdOf, progressOf)
            val holder = entries.compute(key) { k, held -> relay.invoke(k, held) as JobHolder }!!
            holder.events.takeWhile { event ->
                if (event is RelayClosed) event.failure?.let { throw it }
                event !is RelayClosed
            }.collect { emit((it as JobUpdate).value) }
        }
}
