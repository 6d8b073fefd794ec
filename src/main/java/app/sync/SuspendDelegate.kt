package app.sync

import app.coroutines.PreferenceLoader
import app.coroutines.ScreenSyncSuspend
import app.cursor.DelegatingFlow
import app.cursor.GuardedFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import galronix.ui.SearchStageRunner

/**
 * Each kind fixes the runtime type the payload must have; a mismatch throws ClassCastException on
 * collect, and any kind outside 0 to 6 is read as a DelegatingFlow.
 */
class SuspendDelegate(val kind: Int, val payload: Any?) : Flow<Any?> {
    /**
     * A bare block always becomes kind 5, so it runs through flow() on each collect.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(kind = 5, payload = block)

    /** A VM action run as a flow block (the SDK handle's app install, VmActionCoroutine kind 4): kind 5. */
    constructor(action: app.solvoza.VmActionCoroutine) :
        this(kind = 5, payload = com.galtator.plus.core.vmsdk.internal.VmActionBlocks.block(action))

    /** The ROM upgrade run as a flow block (app.solvoza.DispatchLambda's upgrade kind): kind 5, the collector as its receiver. */
    constructor(upgrade: app.vm2.UpgradeCoroutine) : this(kind = 5, payload = upgradeBlock(upgrade))

    companion object {
        fun track(diagnostics: background.Diagnostics, task: background.VmTask, vmId: Int, map: (Any?) -> Any?, step: (Any?) -> Any?): Flow<Any?> = trackStep(diagnostics, task, vmId, map, step)
    }

    /** collect under the release build's name, as the Java flow wrappers call it (app.floatwindow.FloatFlowSource). */
    suspend fun a(collector: FlowCollector<Any?>) = collect(collector)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val flow = payload as qb.q_2<*>
                flow.collect(PreferenceLoader(collector, 19))
            }
            1 -> {
                val flows = payload as Array<Flow<Any?>>
                val transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit = ScreenSyncSuspend(3, null, 2) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                // Combines the latest values of all flows into an array sized to the flow count.
                combineTransform(*flows, transform = transform).collect(collector)
            }
            2 -> {
                // Collecting this flow never completes normally.
                val flow = payload as qb.q0_2<*>
                flow.collect(SearchStageRunner(collector, stageIndex = 5))
            }
            3 -> {
                // Emits the payload once, null included, then completes.
                collector.emit(payload)
            }
            4 -> {
                val flow = payload as kotlinx.coroutines.flow.StateFlow<*>
                flow.collect(SearchStageRunner(collector, stageIndex = 6))
            }
            5 -> {
                val block = payload as suspend FlowCollector<Any?>.() -> Unit
                // Runs the block through a safe collector that is released afterwards.
                flow(block).collect(collector)
            }
            6 -> {
                val flow = payload as GuardedFlowCollector
                flow.collect(SearchStageRunner(collector, stageIndex = 15))
            }
            else -> {
                val flow = payload as DelegatingFlow
                flow.collect(SearchStageRunner(collector, stageIndex = 16))
            }
        }
    }
}

private fun upgradeBlock(upgrade: app.vm2.UpgradeCoroutine): suspend FlowCollector<Any?>.() -> Unit = { upgrade(this) }
