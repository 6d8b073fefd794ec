package app.vm2

import app.vm.model.BackupState
import app.vm.model.ConflictResolution
import app.vm.model.Failed
import app.vm.model.TransferDirection2
import com.galtator.plus.core.vmsdk.internal.transferFile
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One import or export of [names] on VM [flags], one file after another, into the folder [src]
 * (the VM's folder for an import, the host's for an export): each file's states go through
 * [onProgress], then the transfer's end, [VmStatus.Done], with the names whose transfer failed.
 * Only [ConflictResolution.REPLACE] overwrites a file already at the target. Each file goes
 * through the VM's guest handle (vmsdk's transferFile).
 */
internal class FileTransferCoroutine(
    private val op: TransferDirection2,
    private val names: List<String>,
    private val repo: VmFileRepository,
    private val flags: Int,
    private val src: String,
    @Suppress("unused") private val verbose: Boolean,
    private val option: ConflictResolution,
    private val onProgress: (VmStatus) -> VmStatus,
) {
    fun execute(): Flow<VmStatus> = flow {
        val failed = ArrayList<String>()
        for (name in names) {
            var fileFailed = false
            val target = src.trimEnd('/') + "/" + File(name).name
            repo.engine.transferFile(flags, name, target, op == TransferDirection2.IMPORT, option == ConflictResolution.REPLACE)
                .collect { state ->
                    if (state is Failed) fileFailed = true
                    emit(onProgress(state as BackupState))
                }
            if (fileFailed) failed += name
        }
        emit(onProgress(VmStatus.Done(null, names, flags, emptyMap(), failed, cancelled = false)))
    }
}
