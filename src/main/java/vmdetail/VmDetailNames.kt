package vmdetail

/** The VM detail screen's view model, as coroutines/CoroutineTask.kt kind 10 names it. */
typealias VmDetailViewModel = app.vmdetail.VmDetailViewModel

/** The detail screen's failure handler under the argument order kind 10 gives (kind 1: the action flow's). */
class VmDetailBlocks(viewModel: VmDetailViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Throwable) -> Unit {
    private val step = app.vmdetail.FlowStep(kind, completion, viewModel)

    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, error: Throwable) = step.invoke(collector, error)
}
