package app.events

import app.vm.model.RunningProgress

/** The running progress of step [index] of a multi-step restore. */
data class IndexedProgress(val index: Int, val progress: RunningProgress)
