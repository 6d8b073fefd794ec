package app.backup.event

import app.backup.data.BackupProgress
import app.progress.ProgressUpdate
import kotlinx.coroutines.flow.FlowCollector

// Tags each progress value with the VM id of the running backup or restore action.
class MappingFlowCollector(
	val f: FlowCollector<ProgressUpdate>,
	val action: BackupItem,
	val caseIndex: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		value as BackupProgress
		// Case 0 needs a CreateBackup and any other index needs a RestoreBackup. A mismatched
		// action throws ClassCastException on the first emitted value.
		when (caseIndex) {
			0 -> f.emit(ProgressUpdate((action as CreateBackup).vmId, value))
			else -> f.emit(ProgressUpdate((action as RestoreBackup).vmId, value))
		}
	}
}
