package app.vmdetail

import com.galtator.plus.core.vmsdk.internal.Counter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The VM detail's read blocks (VmSuspendTask's): kind 0 the instance read that a retry [count] starts (as
 * LatestTransform kind 0 does it), kind 7 one sample of VM [vmId]'s runtime statistics from the host [counter].
 */
class DetailReadBlock private constructor(
    private val kind: Int,
    private val count: Int,
    private val viewModel: VmDetailViewModel?,
    private val counter: Counter?,
    private val vmId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    constructor(count: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, viewModel: VmDetailViewModel) :
        this(0, count, viewModel, null, 0)

    constructor(counter: Counter, vmId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, 0, null, counter, vmId)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emitAll(LatestTransform(0, null, viewModel!!).invoke(count))
            else -> collector.emit(Counter.sampleStats(counter!!, vmId))
        }
    }
}
