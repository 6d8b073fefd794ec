package lambdas

import app.vm.model.VmApp

/** The sort key of a list entry; kind 7: a guest app's label, case folded. */
class SortKeyLambda(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (kind) {
        7 -> (item as VmApp).label.lowercase()
        else -> throw IllegalArgumentException("sort key kind $kind")
    }
}
