package app.vmlist

import app.vm.control.CollectorCountFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Watches who collects the VM list's grid state: PreviewScaleJob kind 2 runs the list's load while the screen does. */
class ListSubscribers(private val state: MutableStateFlow<*>) {
    fun observe(): CollectorCountFlow = CollectorCountFlow(state.subscriptionCount)
}
