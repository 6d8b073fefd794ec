/*
 * Feeds the VM list screen: kind 0 streams machine snapshots and kind 1 streams the combined list
 * settings into the FlowCollector given as receiver. Any other kind loads host resources into
 * hostState. The receiver is cast per kind, so kinds 0 and 1 need a FlowCollector and the other
 * kinds ignore it.
 */
package app.vmlist

import app.coroutines.BoundFlowSwitch
import app.coroutines.CollectorSwitch
import app.coroutines.FlowSwitch
import app.vm.model.HostResources
import com.galtator.plus.core.vmsdk.internal.HostInfoCollector
import com.galtator.plus.core.vmsdk.internal.HostInfoTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * kind 0 与 1 以 FlowCollector 为接收者，其他 kind 以 CoroutineScope 为接收者。
 */
class ScaleSyncJob(
    val kind: Int,
    val owner: VmListViewModel,
) : suspend (Any?) -> Unit {

    /** The release build's form, as VmListViewModel.loadVms launches it; the completion is not kept. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, owner: VmListViewModel) : this(kind, owner)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val collector = receiver as FlowCollector<Any?>

                // emitInitial is cleared before emitting, so the initialItems snapshot goes out
                // only on the first kind 0 run for this owner; later runs start directly with the
                // machine flow.
                if (owner.emitInitial) {
                    owner.emitInitial = false
                    collector.emit(VmListSnapshot(owner.initialItems, null, 4))
                }

                val source = owner.vmRepository.machineStore.observeMachines()

                // 每个元素经 CollectorSwitch 转发给当前收集器
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        source.collect(CollectorSwitch(collector, 13, owner))
                    }
                })
            }

            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val preferences = owner.preferences
                val settings = preferences.settings

                // combine emits nothing until each of the four flows has produced a value, then
                // emits again whenever any of them changes.
                collector.emitAll(
                    combine(
                        BoundFlowSwitch(settings.entries, 6, preferences),
                        FlowSwitch(settings.order, 23),
                        settings.filter,
                        settings.query,
                        ListCombiner(5, null)
                    )
                )
            }

            else -> {
                // Any failure in this block, including hostSource not being a HostInfoCollector,
                // yields null, which is then stored as the host resources.
                val resources: HostResources? = runCatching<HostResources> {
                    val collector = owner.vmRepository.hostSource as HostInfoCollector
                    withContext(collector.dispatcher, HostInfoTask(collector, null, 4))
                }.getOrNull()

                // update replaces only hostResources, keeps the rest of the host state, and
                // retries the copy if the state changes concurrently.
                owner.hostState.update { it.copy(hostResources = resources) }
            }
        }
    }
}
