package com.galtator.plus.core.vmsdk.internal

import app.floatwindow.ActionRunner
import com.galtator.sdk.VMOSEngineClient
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The names one file's transfer between host and VM calls (transferFile).

/** The guest side of the VM file work: the handle's file transfer. */
internal val GuestHandle.guestHandle: GuestFileTransfer get() = guest

/** The canonical form of the host folder the bridge serves. */
internal val HostBridge.canonicalRoot: File get() = (target as File).canonicalFile

/** Runs [action] on VM [vmId]'s file helper through [client], within the helper's time limit (runHelperWithTimeout). */
@Suppress("UNCHECKED_CAST")
internal suspend fun GuestFileTransfer.runOnEngine(client: VMOSEngineClient, vmId: Int, action: ya.e_2): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        runHelperWithTimeout(client, vmId, action, FileTaskContinuation(continuation as Continuation<Any?>))
    }

private typealias ExportAction = ExportTaskAction
private typealias ImportAction = ImportTaskAction

/** Exports the guest's [guestPath] to [hostDisplayPath] under [targetFile], reporting its bytes to [emit] (a TransferProgressReporter). */
internal fun ExportTaskAction(
    g: GuestFileTransfer,
    session: VMOSEngineClient,
    guestPath: String,
    targetFile: File,
    hostDisplayPath: String,
    overwrite: Boolean,
    emit: Any?,
): ExportTaskAction = ExportAction(g, session, guestPath, targetFile, hostDisplayPath, overwrite, emit as ActionRunner)

/** Imports the host's [sourceFile] to the guest's [mediaStorePath], reporting its bytes to [emit] (a TransferProgressReporter). */
internal fun ImportTaskAction(
    mediaStorePath: String,
    sourceFile: File,
    g: GuestFileTransfer,
    session: VMOSEngineClient,
    overwrite: Boolean,
    emit: Any?,
): ImportTaskAction = ImportAction(mediaStorePath, sourceFile, g, session, overwrite, emit as ActionRunner)
