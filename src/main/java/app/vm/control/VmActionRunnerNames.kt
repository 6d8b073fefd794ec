package app.vm.control

import app.sync.SuspendDelegate
import app.vm.RestoreTrigger
import app.vm.setup.RestoreNewVmRequest

/** Runs a tracked restore to its end (kind 16): collects its flow, which submits the task and follows it. */
internal suspend fun SuspendDelegate.run(@Suppress("UNUSED_PARAMETER") trigger: RestoreTrigger) {
    collect { }
}

/** The restore request's id, as the restore launcher logs it. */
internal val RestoreNewVmRequest.id: String get() = requestId
