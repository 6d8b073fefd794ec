package rb

import app.vm.model.RunningProgress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The plugin boot's progress sink: each step of the apply goes to [collector], after the stage [progress] it emitted. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun w_2(collector: FlowCollector<*>, progress: RunningProgress, completion: Continuation<*>?): app.vm.control.ProgressSink =
    app.vm.control.ProgressSink(collector as FlowCollector<Any?>)
