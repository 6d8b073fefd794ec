/*
 * Runs one VM package operation as a suspend call, with the variant choosing which one. Variant 0
 * uninstalls, variant 1 runs a VmSdkTask on the SDK handle's dispatcher, and any other value calls
 * execute. In each case the request is cast to the type that branch expects, so a request of the
 * wrong type throws ClassCastException.
 */
package galronix.ui

import com.galtator.plus.core.vmsdk.internal.VmSdkTask
import kotlinx.coroutines.withContext

internal class VmFetchCoroutine(
    private val variant: Int,
    private val source: ServiceScope,
    private val request: LoadNotifyContinuation,
) : suspend () -> Any? {

    /** The release build's form, as the apps screen hands it to runWithVm: (view model, action, completion, variant). */
    constructor(
        source: ServiceScope,
        request: LoadNotifyContinuation,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        variant: Int,
    ) : this(variant, source, request)

    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? {
        // The engine and vm id are read once per call, so the chosen branch uses that one pair of
        // values.
        val engine = source.engine
        val vmId = source.vmId

        return when (variant) {
            0 -> engine.uninstall(vmId, (request as ProgressValue).packageName)
            1 -> {
                val packageName = (request as OpResult).packageName
                val sdkHandle = engine.sdkHandle
                // The VmSdkTask instance is the block passed to withContext, so it runs on the
                // handle's dispatcher, and its result becomes run's return value.
                withContext(sdkHandle.dispatcher, VmSdkTask(sdkHandle, vmId, packageName, null, 1))
            }
            else -> engine.execute(vmId, (request as NetworkType).packageName)
        }
    }
}
