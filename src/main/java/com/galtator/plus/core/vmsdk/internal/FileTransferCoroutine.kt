/*
 * Runs one file copy between host storage and a running VM as a channel flow, importing into the
 * VM when targetIsFile is true and exporting from it otherwise. It first sends a zero-progress
 * event labelled with the stage code and the file's name. It then looks up the VM's engine client
 * and runs the matching task action through guestHandle.runOnEngine, with a
 * TransferProgressReporter as its progress sink. A successful run ends with CompletedEvent, and
 * cancellation is rethrown at every catch so it is never reported as a transfer failure.
 */
package com.galtator.plus.core.vmsdk.internal

import com.galtator.logger.VMOSLogger
import com.galtator.sdk.VMOS
import io.sentry.hints.i_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import status.CodedText
import status.CompletedEvent
import status.DisplayText
import status.ProgressEvent
import app.vm.model.VmStatusCode
import transfer.TransferProgressReporter

internal fun GuestHandle.transferFile(
    vmId: Int,
    filePath: String,
    mediaStorePath: String,
    targetIsFile: Boolean,
    overwrite: Boolean,
): Flow<Any> =
    channelFlow {
        val operation: DisplayText =
            CodedText(
                if (targetIsFile) VmStatusCode.STAGE_IMPORT_FILE else VmStatusCode.STAGE_EXPORT_FILE,
                listOf(File(filePath).name),
            )
        send(ProgressEvent(operation, 0f))
        // runCatching folds any lookup exception into null, so a failing lookup is reported with
        // the same not-running code as a VM that has no client.
        val session = runCatching { VMOS.get().findEngineClient(vmId) }.getOrNull()
        if (session == null) {
            send(i_2.o(VmStatusCode.FILE_TRANSFER_BLOCKED_NOT_RUNNING, arrayOf(), "vmId=$vmId"))
            return@channelFlow
        }
        try {
            val progress = TransferProgressReporter(currentCoroutineContext(), this, operation, 1)
            if (!targetIsFile) {
                // For export, mediaStorePath is resolved on a bridge rooted at /sdcard, and the
                // target file is then read from canonicalRoot after that call has run.
                val bridge = HostBridge(File("/sdcard"))
                bridge.resolvePublicPath(mediaStorePath)
                val target = bridge.canonicalRoot
                val hostPath = VmFileResponseParser.displayPath(mediaStorePath)
                guestHandle.runOnEngine(
                    session,
                    vmId,
                    ExportTaskAction(
                        g = guestHandle,
                        session = session,
                        guestPath = filePath,
                        targetFile = target,
                        hostDisplayPath = hostPath,
                        overwrite = overwrite,
                        emit = progress,
                    ),
                )
            } else {
                guestHandle.runOnEngine(
                    session,
                    vmId,
                    ImportTaskAction(
                        mediaStorePath = mediaStorePath,
                        sourceFile = File(filePath),
                        g = guestHandle,
                        session = session,
                        overwrite = overwrite,
                        emit = progress,
                    ),
                )
            }
            // This check makes a cancellation that arrives during the copy surface here, before
            // the media scan or the completion event is sent.
            currentCoroutineContext().ensureActive()
            if (targetIsFile) {
                // A failed media scan does not fail the import itself.
                try {
                    // Only imports are scanned, because only an import writes to mediaStorePath on
                    // the host side.
                    session.scanFile(arrayOf(mediaStorePath), null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    VMOSLogger.wt("VmFileEngine", "File copied; media scan unavailable", e)
                }
            }
            send(CompletedEvent)
        } catch (e: CancellationException) {
            // This must stay ahead of the generic Exception branch, or a cancelled transfer would
            // be sent as a failure code instead of stopping the flow.
            throw e
        } catch (e: Exception) {
            send(
                i_2.o(
                    if (targetIsFile) {
                        // The failure code follows the transfer direction, and the exception
                        // message goes along with it, even when the message is null.
                        VmStatusCode.FILE_IMPORT_FAILED
                    } else {
                        VmStatusCode.FILE_EXPORT_FAILED
                    },
                    arrayOf(),
                    e.message,
                ),
            )
        }
    }
