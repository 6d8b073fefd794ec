/*
 * Checks the VM identity, lists the target directory and records a PendingFileTransfer in state,
 * including which picked names already exist there or repeat among the picks. A listing that does
 * not succeed, or any exception other than cancellation, only sets the read-failed message.
 * stagedRef is shared with the launcher: the success path clears it, so the finally block does not
 * release files the pending transfer now carries. That block still releases whatever stagedRef
 * holds and resets operationInFlight.
 */
package app.gallarel

import com.galtator.gcb.R
import data.VmFileRepositoryImpl
import io.sentry.config.a_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.FileSide
import app.vm.model.TransferDirection2 as FilesAction
import model.OperationSuccess
import staging.StagedFiles
import app.ui3.UiMessage

class ResolveGallaRelAction(
    private val host: GallaRelViewModel,
    private val vmId: String?,
    private val action: FilesAction,
    private val targetPath: String,
    private val uris: List<String>,
    private val stagedRef: Ref.ObjectRef<StagedFiles?>,
    private val stagedPath: Boolean,
    private val staged: StagedFiles
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The release build's form, as GallaRelViewModel launches it; the completion is not kept. */
    constructor(
        host: GallaRelViewModel, vmId: String?, action: FilesAction, targetPath: String, uris: List<String>,
        stagedRef: Ref.ObjectRef<StagedFiles?>, stagedPath: Boolean, staged: StagedFiles, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(host, vmId, action, targetPath, uris, stagedRef, stagedPath, staged)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            // firstOrNull reads only the first identity emitted and stops collecting; a null
            // identity makes requireNotNull throw, which ends in the read-failed message.
            val identity = requireNotNull(host.gallaRelLoadIO2.observeIdentity(host.vmId).firstOrNull()) {
                "VM identity is unavailable"
            }
            val uuid = identity.uuid
            // A blank uuid, or one that differs from the vmId captured at launch, aborts; a null
            // vmId skips the comparison.
            if (uuid.isBlank() || (vmId != null && vmId != uuid)) {
                throw IllegalStateException("VM identity has changed")
            }
            // IMPORT lists the VM side; every other action lists the HOST side.
            val side = if (action == FilesAction.IMPORT) FileSide.VM else FileSide.HOST
            val guest = (host.vmFileRepository as VmFileRepositoryImpl).guest
            val listVmId = host.vmId
            val result = withContext(guest.dispatcher) {
                guest.listDirectory(listVmId, side, targetPath)
            }
            if (result is OperationSuccess) {
                val existingNames = result.data.entries.map { it.name }.toMutableSet()
                // Example: with existing {a.jpg} and uris [x/a.jpg, y/b.png, z/b.png, y/b.png],
                // distinct leaves three, giving the names a.jpg, b.png, b.png. add fails for a.jpg
                // and for the second b.png, so conflicts are [a.jpg, b.png].
                val pickedNames = uris.distinct().map { it.substringAfterLast('/') }
                // Names that clash with an existing entry or with another picked file
                val conflicts = pickedNames.filter { !existingNames.add(it) }.distinct()
                host.state.update {
                    it.copy(
                        pendingTransfer = PendingFileTransfer(
                            action,
                            uris.distinct(),
                            targetPath,
                            conflicts,
                            stagedPath,
                            staged,
                            uuid
                        )
                    )
                }
                // The pending transfer now owns the staged files
                stagedRef.element = null
            } else {
                updateStateWithFailedDialog()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            updateStateWithFailedDialog()
        } finally {
            // Runs on success, failure and cancellation alike.
            finishTemp()
        }
    }

    private fun updateStateWithFailedDialog() {
        host.state.update {
            it.copy(
                message = UiMessage.ResourceRef(R.string.feature_gallarel_read_failed, arrayOf<Any>().toList())
            )
        }
    }

    private fun finishTemp() {
        stagedRef.element?.let { releaseStagedFiles(it) }
        host.state.update {
            it.copy(operationInFlight = false)
        }
    }
}
