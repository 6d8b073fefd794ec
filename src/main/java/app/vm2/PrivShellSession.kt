package app.vm2

import android.content.Context
import app.vm.model.FailureReason
import app.vm.model.VerifyResult
import com.galtator.logger.VMOSLogger
import com.galtator.privshell.PrivShell
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

class PrivShellSession(
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineDispatcher,
) {
    /** The dispatcher the shell calls run on (scope), as the session readers take it. */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = scope

    fun getShell(): PrivShell = PrivShell.get(context)

    suspend fun awaitPairing(port: Int, token: String): Any {
        // Gives up after 30 s and returns an UNKNOWN failure instead of throwing.
        val completed = withTimeoutOrNull(30000L) {
            getShell().awaitPairing(port, token)
        }
        return completed ?: run {
            VMOSLogger.wt("ActivationShell", "pairing timed out port=$port")
            FailedResult(FailureReason.UNKNOWN)
        }
    }

    /**
     * After 20 s this becomes a failed Result holding a TimeoutException.
     */
    suspend fun awaitTimedResult(): Result<Unit> = withTimeoutOrNull(20000L) {
        getShell().awaitTimedResult()
    } ?: Result.failure(TimeoutException("抬高上限超时"))

    suspend fun queryVerifyStatus(): VerifyResult {
        // An unsupported or unready shell, or no answer within 12 s, counts as UNVERIFIED.
        if (!isShellReady()) return VerifyResult.UNVERIFIED
        return withTimeoutOrNull(12000L) {
            getShell().queryVerifyStatus()
        } ?: VerifyResult.UNVERIFIED
    }

    fun isShellReady(): Boolean =
        PrivShell.supported() && getShell().isReady()
}
