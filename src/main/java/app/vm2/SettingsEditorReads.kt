@file:Suppress("UNUSED_PARAMETER")

package app.vm2

import app.vm.model.SolvoZaSetting
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** The device-identity repository the settings editor reads from. */
typealias DefaultDeviceInfoRepository = VmDeviceInfoProvider

/** The screen setting of [vmId] (kind 1), looked up again each time the stored screen changes. */
class ScreenSettingLookup(
    private val vmId: Int, private val kind: Int, completion: Continuation<*>?, private val repository: SolvoZaRepository,
) : suspend (Any?) -> Flow<SolvoZaSetting?> {
    override suspend fun invoke(changed: Any?): Flow<SolvoZaSetting?> = repository.observeDisplay(vmId)
}
