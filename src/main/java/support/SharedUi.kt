package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import java.io.IOException

/** Shared pieces of the files and backup screens (app.vm2.FileHelpers). */
object SharedUi {
    /** Hands each lifecycle event of the composition's owner to [onEvent] while in composition. */
    @Composable
    @JvmStatic
    fun ObserveLifecycle(onEvent: (Lifecycle.Event) -> Unit) {
        val owner = LocalLifecycleOwner.current
        val current = rememberUpdatedState(onEvent)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> current.value(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** One action object for the composition's life that always runs the latest [action]. */
    @Composable
    @JvmStatic
    fun rememberStableAction(action: () -> Unit): () -> Unit {
        val current = rememberUpdatedState(action)
        return remember { { current.value() } }
    }

    /** The error a failed file operation on [file] reports: a read failure naming the file, with its cause. */
    @JvmStatic
    fun fileAccessError(file: File, cause: IOException): Throwable =
        storage.ReadFailureException("file access failed: ${file.path}", cause)
}
