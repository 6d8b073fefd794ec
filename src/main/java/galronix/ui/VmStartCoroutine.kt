package galronix.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow bodies bound to a [VmObserver], picked by [kind]:
 * 0 forwards every update of the observed VM, any other value runs the observer's work in a child scope.
 */
class VmStartCoroutine(val kind: Int, val observer: VmObserver) {

    /**
     * Kind 0 stays suspended until the repository flow for this VM completes; any other kind
     * returns only after every child launched by the block finishes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val observer = observer
                collector.emitAll(observer.repository.adapterFor(observer.vmId))
            }
            else -> {
                val block = androidx.lifecycle.i0_2(collector, observer, null, 18)
                coroutineScope(block as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
