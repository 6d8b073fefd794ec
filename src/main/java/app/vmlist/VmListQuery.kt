package app.vmlist

import kotlinx.coroutines.flow.flow

/**
 * The transform the VM list's reload count is flat-mapped with in its grid load (VmAudioMuteCoroutine
 * block 6), as built with (kind, completion, owner): kind 0 gives the list's view settings
 * (ScaleSyncJob kind 1) afresh on each reload. It takes the form of a suspend function (value, continuation)
 * because its caller hands it on as a plain two-argument function; it never suspends.
 */
class VmListQuery(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val owner: VmListViewModel,
) : (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? = when (kind) {
        0 -> flow<Any?> { ScaleSyncJob(1, owner).invoke(this) }
        else -> throw IllegalArgumentException("VmListQuery kind $kind")
    }
}
