package app.vm

/** What starts a tracked restore's run (VmActionRunner kind 16 hands it to the runner). */
object RestoreTrigger

/** Ends a restore's event stream when the restore was aborted; its collectors stop quietly. */
class RestoreAbortedException(message: String? = null) : IllegalStateException(message)
