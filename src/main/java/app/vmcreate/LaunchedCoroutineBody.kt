@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vmcreate

import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.HostInfoCollectorTask
import coroutines.FlowCollectTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine body that either loads the initial state of [VmCreateViewModel] or combines the
 * latest values of several flows.
 */
internal class LaunchedCoroutineBody : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    private val vm: VmCreateViewModel?
    private val collector: FlowCollector<Any?>?
    private val arrayFactory: (() -> Array<Any?>?)?
    private val transform: (suspend FlowCollector<Any?>.(Array<Any?>) -> Unit)?
    private val flows: Array<out Flow<Any?>>?

    constructor(vm: VmCreateViewModel) {
        // kind records which constructor ran, and the non-null assertions in invoke rely on it.
        kind = 0
        this.vm = vm
        collector = null
        arrayFactory = null
        transform = null
        flows = null
    }

    constructor(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) {
        kind = 1
        vm = null
        this.collector = collector
        this.arrayFactory = arrayFactory
        this.transform = transform
        this.flows = flows
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadInitialState(vm!!)
            else -> combineLatest(scope, collector!!, arrayFactory!!, transform!!, flows!!)
        }
    }

    private suspend fun loadInitialState(vm: VmCreateViewModel) {
        // Host details are optional: any failure leaves them unset.
        val hostInfo = runCatching {
            // A failed cast or collection is absorbed by runCatching and leaves hostInfo null.
            val hostInfoCollector = vm.repository.hostInfoCollector as HostInfoCollector
            withContext(hostInfoCollector.dispatcher, HostInfoCollectorTask(hostInfoCollector, null, 4))
        }.getOrNull()
        val deviceProfile = vm.loadDeviceProfile()
        val count = vm.loadDefaultCount()
        val limit = vm.loadDefaultLimit()
        // update may rerun this lambda, so a default name is only created while the name is blank.
        vm.uiState.update { state ->
            var name = state.name
            if (name.isBlank()) {
                name = vm.createDefaultName()
            }
            state.copy(
                name = name,
                count = count,
                limit = limit,
                deviceProfile = deviceProfile,
                hostInfo = hostInfo,
            )
        }
    }

    private suspend fun combineLatest(
        scope: CoroutineScope,
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ) {
        val size = flows.size
        // With no flows, nothing is ever emitted.
        if (size == 0) {
            return
        }
        val latestValues = arrayOfNulls<Any?>(size)
        // The UNINITIALIZED marker separates a flow that has not produced yet from one that
        // produced null.
        latestValues.fill(UNINITIALIZED)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        var remainingAbsentValues = size
        for (i in 0 until size) {
            scope.launch(block = FlowCollectTask(flows, i, nonClosed, resultChannel, null, 10))
        }
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            // A null result means the channel is closed, which ends the loop.
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            // Drain pending updates until a flow delivers a second time within the same round.
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === UNINITIALIZED) {
                    --remainingAbsentValues
                }
                // A second value from the same flow ends the round, so it is emitted and not
                // merged with later values.
                if (lastReceivedEpoch[index] == currentEpoch) {
                    break
                }
                lastReceivedEpoch[index] = currentEpoch
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            // Nothing is emitted until every flow has produced once. With two flows, a, b from
            // flow 0 and then c from flow 1 give one emission holding b and c.
            if (remainingAbsentValues == 0) {
                val results = arrayFactory()
                // Without a factory, transform gets latestValues itself, which later rounds
                // overwrite.
                if (results == null) {
                    collector.transform(latestValues)
                } else {
                    latestValues.copyInto(results)
                    collector.transform(results)
                }
            }
        }
    }
}
