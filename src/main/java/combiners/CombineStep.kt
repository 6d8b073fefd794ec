@file:Suppress("UNUSED_PARAMETER")

package combiners

import app.vmdetail.DetailJobs
import kotlin.coroutines.Continuation

/** Combines the detail screen's job inputs (kind 1): the offered ROM update, the VM's machine job, the update its ROM upgrade installs and the pending upgrades. */
class CombineStep(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(update: Any?, machineJob: Any?, upgrade: Any?, pending: Any?): Any? =
        DetailJobs(update as? app.vm.setup.VmJaltaLor, machineJob, upgrade as app.vm.setup.VmJaltaLor?, pending)
}
