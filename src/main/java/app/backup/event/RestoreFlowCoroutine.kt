/*
 * Picks the upstream progress flow for a backup action by case index and forwards all of its
 * values to the collector. Index 0 uses the repository's backup flow for the VM. Any other index
 * wraps a RestoreTask for the VM and its record in an SDK task.
 */
package app.backup.event

import com.galtator.plus.core.vmsdk.internal.GuestVmSupplier
import galronix.ui.DefaultLocalsProvider
import app.restore.RestoreTask
import app.belvanix.createSdkTask
import app.task.TaskFlow
import app.vm2.StringMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.restoreFlow(
	caseIndex: Int,
	owner: ModuleSettingsViewModel,
	state: BackupItem,
) {
	// The index must match the action's runtime type, or the cast throws ClassCastException;
	// MappingFlowCollector uses the same pairing.
	when (caseIndex) {
		0 -> emitAll(owner.backupRepository.backup((state as CreateBackup).vmId))
		else -> {
			val repository = owner.backupRepository
			val restore = state as RestoreBackup
			val record = restore.record
			val vmId = restore.vmId
			emitAll(
				createSdkTask(
					TaskFlow(RestoreTask(repository, vmId, record, null, 6)),
					"vm_restore_end",
					StringMapper(5),
					GuestVmSupplier(vmId, 3),
					DefaultLocalsProvider(6),
				),
			)
		}
	}
}
