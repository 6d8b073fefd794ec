package app.backup.event

import app.analytics.EventParamsBuilder
import app.report.FailureReporter
import app.restore.RestoreTask
import app.sdk.createSdkTask
import app.task.TaskFlow
import app.vm2.ErrorBanner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.restoreFlow(
	caseIndex: Int,
	owner: ModuleSettingsViewModel,
	state: BackupAction,
) {
	// Case 0 needs a CreateBackup and any other index needs a RestoreBackup. A mismatched state
	// throws ClassCastException before any value is emitted.
	when (caseIndex) {
		0 -> emitAll(owner.repository.backup((state as CreateBackup).vmId))
		else -> {
			val repository = owner.repository
			val restore = state as RestoreBackup
			val record = restore.record
			val vmId = restore.vmId
			// Restore progress goes through createSdkTask under the "vm_restore_end" event, and
			// its values are forwarded to this collector.
			emitAll(
				createSdkTask(
					TaskFlow(RestoreTask(repository, vmId, record, null, 6)),
					"vm_restore_end",
					ErrorBanner(5),
					EventParamsBuilder(27, vmId),
					FailureReporter(6),
				),
			)
		}
	}
}
