package records

import app.vm.model.BackupRecord
import app.vm.model.BackupSpec
import app.vm.model.BackupVariant
import app.vm.model.SolvoZaSetting
import app.vm.setup.RestoreNewVmRequest
import java.io.File
import java.util.UUID

/** Maps backup list records to restore requests. */
object RecordMapper {
    /**
     * A record of the backup list restored as a new VM under the VM name it was saved with, with the
     * screen and orientation a new VM starts with (following the host); the backup file stays.
     */
    fun toRestoreRequest(record: BackupRecord): RestoreNewVmRequest =
        RestoreNewVmRequest(
            UUID.randomUUID().toString(),
            File(record.filePath),
            BackupVariant.VMOS_PRO,
            false,
            record.vmName,
            SolvoZaSetting.followHost,
            BackupSpec.FOLLOW_HOST,
            null,
            null,
        )
}
