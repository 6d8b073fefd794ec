package app.backup

import android.net.Uri
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda
import java.io.File

// The restore view model's members under the names RestoreFlowCoroutine.runRestoreFlow (the picked-file import in
// its second form) reads them by.

/** The downloader a picked backup is staged through. */
internal val RestoreViewModel.downloader get() = savedStateHandle.c as BackupDownloader

/**
 * The import progress of import [generation] as bytes copied of [total] (-1 or 0 while the size is unknown): the
 * percent shows while the import is the newest, as the staging's own progress (MultiActionLambda kind 4).
 */
internal val RestoreViewModel.creationProgress: ((Int, Long, Long) -> Unit)?
    get() = { generation, bytes, total ->
        MultiActionLambda(this, generation, 4).g(if (bytes < 0 || total <= 0) -1 else (bytes * 100 / total).toInt())
    }

/** Stages [uri] with its progress as (bytes, total): the copy's percent of 100, -1 while the size is unknown. */
internal suspend fun BackupDownloader.download(uri: Uri, progress: (Long, Long) -> Unit): StagedBackup =
    download(uri, MultiActionLambda(progress, 0, 7)) as StagedBackup

/** Inspects the staged backup and makes it the selection (the private inspectPickedBackup). */
internal suspend fun RestoreViewModel.resolvePickedBackup(staged: StagedBackup) = RestoreViewModel.resolvePickedFile(this, staged)

/** Where the backup's file lies. */
internal val SelectedBackup.localPath: File get() = file

/** The non-fatal failure reporter the view model is given (savedStateHandle.e). */
@Suppress("UNCHECKED_CAST")
internal val RestoreViewModel.crashes get() = savedStateHandle.e as (String, Throwable?) -> Unit

internal fun ((String, Throwable?) -> Unit).reportNonFatal(message: String, error: Throwable) = invoke(message, error)

/** Ends the import with the failure's dialog (a generic failure is the read failure), deleting [file] if given. */
internal fun RestoreViewModel.finishCreate(file: File?, kind: CreateFailureKind) = onFinished(file, kind.dialog)

/** Why creating from a picked backup failed, with the dialog it shows. */
enum class CreateFailureKind(@JvmField val dialog: BackupVerifyState) {
    GENERIC(BackupVerifyState.ReadFailed),
}

/** The restore form's dialogs as the flow names them. */
object RestoreDialog {
    @JvmStatic
    fun InsufficientStorage(availableBytes: Long, requiredBytes: Long): BackupDialog = app.backup.InsufficientStorage(availableBytes, requiredBytes)
}

/** A copy with [dialog] and the import progress [creationProgress]. */
fun CreateRestoreState.copy(dialog: BackupDialog?, creationProgress: Int?): CreateRestoreState =
    copy(dialog = dialog, importProgress = creationProgress)
