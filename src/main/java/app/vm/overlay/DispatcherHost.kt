package app.vm.overlay

/** What VmReadyTask variant 0 runs on: a dispatcher that gets the start time in one of two slots. */
interface DispatcherHost {
    val dispatcher: TimeDispatcher
}

/** Takes a start time in the first or the second slot; the other slot is 0. */
fun interface TimeDispatcher {
    fun dispatch(first: Long, second: Long)
}
