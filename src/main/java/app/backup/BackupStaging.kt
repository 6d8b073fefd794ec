package app.backup

import android.net.Uri
import app.solvoza.ActionContinuation
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What the backup staging block (ActionContinuation kind 6) calls on the downloader.

/** The picked document's modification time, as the staged backup records it. */
fun BackupDownloader.sourceOf(uri: Uri): Long? = BackupDownloader.getLastModified(this, uri)

/**
 * Copies the picked backup into [output] with its progress, through the downloader's copy; the
 * copy checks cancellation on the staging block's continuation.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun BackupDownloader.copyBackup(
    input: InputStream,
    output: FileOutputStream,
    size: Long,
    stagingDir: File,
    progress: MultiActionLambda
) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        var frame: Continuation<*>? = continuation
        while (frame != null && frame !is ActionContinuation) {
            frame = (frame as? kotlin.coroutines.jvm.internal.BaseContinuationImpl)?.completion
        }
        BackupDownloader.copyWithProgress(this, input, output, size, stagingDir, progress, frame as ActionContinuation)
        Unit
    }
}
