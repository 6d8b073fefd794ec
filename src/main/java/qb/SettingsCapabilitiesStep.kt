@file:Suppress("UNUSED_PARAMETER")

package qb

import app.vm.model.VmCapabilities
import app.vm2.VmConfigRepository
import kotlin.coroutines.Continuation

/**
 * The settings editor's capability combine step (the release build placed it in this package):
 * the stored revision and the VM's capabilities give the capabilities the editor starts from.
 */
class SettingsCapabilitiesStep(private val repository: VmConfigRepository, private val vmId: Int, completion: Continuation<*>?) :
    suspend (Any?, Any?) -> VmCapabilities {
    override suspend fun invoke(revision: Any?, capabilities: Any?): VmCapabilities = capabilities as VmCapabilities
}
