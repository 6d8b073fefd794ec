package app.backup

import android.net.Uri
import app.vm2.VmDeviceInfoProvider
import app.solvoza.util.toDeviceInfoJson
import com.galtator.logger.VMOSLogger
import device.profile.DeviceInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

private suspend fun VmDeviceInfoProvider.createDeviceInfo(vmId: Int): DeviceInfo {
    val generated = generateDefaultDeviceInfo()
    mutex.withLock {
        store.putDeviceInfo(vmId, generated.toDeviceInfoJson())
    }
    VMOSLogger.it("VmDeviceInfo", "device info created vmId=%s country=%s", vmId, generated.countryIso)
    return generated
}
