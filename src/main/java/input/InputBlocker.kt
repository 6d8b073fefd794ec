package input

/** The permit a guarded task holds while it blocks input; released when the task ends. */
typealias InputBlocker = kotlinx.coroutines.sync.Semaphore
