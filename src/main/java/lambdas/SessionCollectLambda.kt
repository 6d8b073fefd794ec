package lambdas

import app.concurrent.CrashAlertSnapshot
import app.concurrent.CrashAlertStateStore
import app.concurrent.DortaRioController
import codec.SnapshotCodec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The crash-alert sync's last step (VmTaskCoroutine kind 1): each snapshot of the alert switch and
// the VM list is written where the ":server" process's crash alerts read it (CrashAlertStateStore).

/** Writes each snapshot to the crash alerts' state file. */
class SessionCollectLambda(
    private val session: DortaRioController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val text = SnapshotCodec.serializeSnapshot(value as CrashAlertSnapshot)
        withContext(Dispatchers.IO) {
            val file = CrashAlertStateStore(session.context).stateFile
            file.baseFile.parentFile?.mkdirs()
            val out = file.startWrite()
            try {
                out.write(text.toByteArray(Charsets.UTF_8))
                file.finishWrite(out)
            } catch (e: Exception) {
                file.failWrite(out)
                throw e
            }
        }
    }
}
