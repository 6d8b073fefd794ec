package app.filter

import app.vmlist.Quad

/**
 * A combine transform of four sources, as built with (kind, completion, arity): kind 5 with arity 2 joins
 * the VM list's records, view settings, transient state and (jobs, restoring ids) pair into one [Quad]
 * for the grid's reducer.
 */
class FilterTransform(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val arity: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
        if (kind == 5 && arity == 2) Quad(first, second, third, fourth)
        else throw IllegalArgumentException("FilterTransform kind $kind/$arity")
}
