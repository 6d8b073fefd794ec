package app.vm2

import app.vm.setup.CreateVmProgress
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The install of VM [vmId]'s pending ROM (the VM list's download of a VM not installed yet,
 * app.solvoza.VmActionCoroutine kind 11): its ROM fetched, installed and first booted from the
 * provision kept in the VM metadata, as a create does once the VM is made (bootSequence).
 */
fun VmRepository.installPendingRom(vmId: Int): Flow<CreateVmProgress> = channelFlow {
    val holder = contextHolder.getOrPut(vmId) { background.VmStateHolder().apply { diagnostics = VmDiagnosticsContext() } }
    bootSequence(vmId, this, holder) { }
}
