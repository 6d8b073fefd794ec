package app.vm2

import app.vm.model.BackupState

/**
 * A frame of a file import or export ([importExport]): one file's long-task state (each
 * [BackupState] is one) or the transfer's end, [Done].
 */
interface VmStatus {
    /**
     * The end of a transfer of [paths] on VM [flags]: [result] holds, for an import ([replace]),
     * each name's host file length read before the transfer; [skipped] the entries the transfer
     * recorded; [failed] the names whose transfer failed; [cancelled] when the transfer did not
     * run to its end. It is the task's last state.
     */
    data class Done(
        val result: Any?,
        val paths: List<String>,
        val flags: Int,
        val skipped: Map<String, Any?>,
        val failed: List<String>,
        val cancelled: Boolean,
        val replace: Boolean = false,
    ) : VmStatus, BackupState
}
