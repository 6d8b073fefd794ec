package app.common

import app.vm.model.VmInstance
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker

/** A call queued on a VM runtime tracker (kind 7: records the listed instance's status). */
class QueuedCall(private val queue: VmRuntimeTracker, private val kind: Int, private val instance: VmInstance) : () -> Unit {
    override fun invoke() {
        check(kind == 7) { "queued call kind $kind" }
        queue.recordStatus(instance.id, instance.status, null)
    }
}
