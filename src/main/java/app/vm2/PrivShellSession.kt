package app.vm2

import android.content.Context
import app.vm.model.FailureReason
import app.vm.model.VerifyResult
import com.galtator.logger.VMOSLogger
import com.galtator.privshell.PairError
import com.galtator.privshell.PairException
import com.galtator.privshell.PrivShell
import kotlinx.coroutines.runInterruptible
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
    @JvmName("awaitTimedResult")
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

    /** The shell the port scanners and commands go through. */
    fun openLocalSocket(): PrivShell = getShell()

    /** Pairs with the pairing port by code: SuccessResult, or FailedResult with the reason. */
    suspend fun pair(port: Int, code: String): Any = awaitPairing(port, code)

    /** Raises the phantom process limit and reads it back ([PhantomLimitTask] 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun raisePhantomProcessLimit(): Result<VerifyResult> =
        runInterruptible(dispatcher) { PhantomLimitTask(this, 0).invoke() as Result<VerifyResult> }

    /** Reads the phantom process limit ([PhantomLimitTask] 1). */
    suspend fun verifyPhantomProcesses(): VerifyResult =
        runInterruptible(dispatcher) { PhantomLimitTask(this, 1).invoke() as VerifyResult }

    /** The pairing as [app.solvoza.ShellTaskRunner]'s pairing case runs it, on the shell's dispatcher. */
    private suspend fun PrivShell.awaitPairing(port: Int, token: String): Any = runInterruptible(dispatcher) {
        try {
            pair(port, token)
            VMOSLogger.it("ActivationShell", "pairing succeeded port=$port")
            SuccessResult.INSTANCE
        } catch (e: PairException) {
            VMOSLogger.wt("ActivationShell", "pairing failed port=%s reason=%s", port, e.reason(), e)
            FailedResult(
                when (e.reason()) {
                    PairError.PORT_NOT_FOUND -> FailureReason.PORT_NOT_FOUND
                    PairError.CODE_REJECTED -> FailureReason.CODE_REJECTED
                    else -> FailureReason.UNKNOWN
                }
            )
        }
    }

    private suspend fun PrivShell.awaitTimedResult(): Result<Unit> = raisePhantomProcessLimit().map { }

    private suspend fun PrivShell.queryVerifyStatus(): VerifyResult = verifyPhantomProcesses()
}
