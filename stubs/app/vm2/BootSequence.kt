// The boot flow's block that app.textfield.DelegatingStep's last kind builds (for a VM repository, the VM's id, its state
// holder and a stage callback): the repository's boot sequence of that VM (VmRepository.bootSequence), its boot states
// handed on to the flow's collector.
package app.vm2

import app.vm.setup.InstallStage
import background.VmStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
class BootSequence(
    @JvmField val repository: Any?,
    @JvmField val index: Int,
    @JvmField val step: Any?,
    @JvmField val onStage: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(channelFlow {
            (repository as VmRepository).bootSequence(index, this, step as VmStateHolder, onStage as (InstallStage) -> Unit)
        })
    }
}
