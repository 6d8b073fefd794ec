package app.shared

/** The ROM work a VM's install tracking hands back to its owner: resetting a VM's stored config. */
interface RomTaskHost {
    suspend fun resetVm(vmId: Int)
}
