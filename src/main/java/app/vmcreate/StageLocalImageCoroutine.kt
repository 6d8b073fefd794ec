package app.vmcreate

import android.net.Uri
import android.os.CancellationSignal
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Copies a picked local system image into app storage, adopts it when [requestId] is still the current request, and deletes the staged copy otherwise. */
internal suspend fun stageLocalImage(viewModel: VmCreateViewModel, requestId: Int, uri: Uri) {
    // Hoisted newFile so it survives the try/catch to the cleanup tail.
    var newFile: File? = null
    // Set only after the UI state holds the staged path; while it stays false, the finally block
    // deletes the copy.
    var adopted = false
    try {
        val (stagedFile, fileName) = withContext(viewModel.sessionScope) {
            val context = viewModel.context
            val onProgress = MultiActionLambda(viewModel, requestId, 3)
            val filesDir = context.filesDir
            val staged = suspendCancellableCoroutine<Pair<File, String>> { continuation ->
                val signal = CancellationSignal()
                val sourceRef = AtomicReference<Any?>()
                val targetRef = AtomicReference<Any?>()
                // Registered before the copy is dispatched, so a cancellation at any point reaches
                // the signal and both references.
                continuation.invokeOnCancellation(CopyCancellationHandler(targetRef, signal, sourceRef))
                // The copy runs on the IO pool; the task resumes the continuation with the staged file and its name.
                Dispatchers.IO.dispatch(
                    EmptyCoroutineContext,
                    CopyImageTask(uri, continuation, filesDir, context, signal, onProgress, targetRef, sourceRef),
                )
            }
            // Recorded as soon as the copy resumes, so the cleanup still finds the file if a later
            // step throws or the request is stale.
            newFile = staged.first
            staged
        }
        // A result for an outdated request id leaves the UI untouched and adopted false.
        if (requestId == viewModel.localImageRequestId) {
            viewModel.tempFiles.add(stagedFile)
            viewModel.uiState.update {
                it.copy(
                    localImagePickerVisible = false,
                    customImagePath = stagedFile.path,
                    customImageName = fileName,
                    localImageStaging = false,
                )
            }
            adopted = true
        }
    } catch (e: CancellationException) {
        // Rethrown ahead of the generic catch so cancellation is never reported as a staging
        // failure; the finally block still runs.
        throw e
    } catch (e: Exception) {
        VMOSLogger.et("VmCreateViewModel", "local system image staging failed", e)
        if (requestId == viewModel.localImageRequestId) {
            viewModel.uiState.update { it.copy(localImageStaging = false, localImageStagingFailed = true) }
        }
    } finally {
        // A staged file not adopted by the current request is deleted in the background.
        if (!adopted) {
            newFile?.let { stale -> viewModel.appScope.launch(viewModel.sessionScope) { stale.delete() } }
        }
    }
}
