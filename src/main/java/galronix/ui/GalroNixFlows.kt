package galronix.ui

import app.install.InstallDeps
import app.vm.model.HostApp
import app.vm.model.VmInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll

/** The apps screen's local state as its UI state's source (kind 1): each state of the view model. */
class UiStateSourceCoroutine(
    private val kind: Int,
    private val vm: GalroNixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        check(kind == 1) { "ui state source $kind" }
        collector.emitAll(vm._uiState)
    }
}

/** The import of the selected host apps into [target], as the apps screen hands it to the task center: its states. */
class InstallFlowCoroutine(
    private val apps: List<*>,
    private val deps: InstallDeps,
    private val target: VmInstance,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(channelFlow<Any> { importHostApps(ArrayList(apps.map { it as HostApp }), deps, target) })
    }
}
