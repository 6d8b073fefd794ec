package app.vm.model

/** The backup file has no readable manifest. */
object VmBackupInvalid : DeviceResult {
    override fun toString(): String = "VmBackupInvalid"
}
