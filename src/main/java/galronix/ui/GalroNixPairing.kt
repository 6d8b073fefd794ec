package galronix.ui

/**
 * A combine transform of two sources, as built with (kind, completion, arity): kind 3 with arity 3 pairs
 * the VM list's running jobs with the ids of the VMs being restored.
 */
class GalroNixPairing(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val arity: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        if (kind == 3 && arity == 3) Pair(first, second)
        else throw IllegalArgumentException("GalroNixPairing kind $kind/$arity")
}
