package app.vm2

import app.vm.model.NetworkProxy
import app.vm.model.OperationError
import app.vm.model.VmCapabilities
import com.galtator.gcb.launch.TestVms
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B7's save rule: the settings repository (as the app's component makes it) refuses a capability save whose
 * enabled proxy has no usable port, before any engine call, and keeps what was stored.
 */
@RunWith(RobolectricTestRunner::class)
class CapabilitySaveTest {

    @Test
    fun incompleteProxyIsRefusedAndNothingIsStored() = runBlocking {
        val settings = TestVms.component.lazyConfigRepo.get() as VmConfigRepository
        val stored = settings.loadCapabilities(1)
        val proxied = VmCapabilities(stored.sharing, stored.appearance, NetworkProxy(true, "127.0.0.1", "0", "", ""),
            stored.rootEnabled, stored.logcatEnabled, stored.adbEnabled)

        assertTrue(settings.saveCapabilities(1, proxied) is OperationError)
        assertEquals(stored, settings.loadCapabilities(1))
    }
}
