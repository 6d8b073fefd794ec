package app.vm.model

/** The backup file is missing, unreadable or empty. */
object VmBackupEmpty : DeviceResult {
    override fun toString(): String = "VmBackupEmpty"
}
