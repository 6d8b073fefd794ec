@file:Suppress("UNUSED_PARAMETER")

package merging

import app.vmdetail.InstanceRead
import kotlin.coroutines.Continuation

/** Combines the detail screen's last instance read with its busy flag (kind 2): the instance while no action runs, else null. */
class MergeStep(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(read: Any?, busy: Any?): Any? = if (busy == true) null else (read as InstanceRead?)?.instance
}
