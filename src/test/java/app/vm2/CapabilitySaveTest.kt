package app.vm2

import app.vm.model.BootSuccess
import app.vm.model.NetworkProxy
import app.vm.model.OperationError
import app.vm.model.VmCapabilities
import com.galtator.gcb.launch.TestVms
import kotlinx.coroutines.runBlocking
import obvaza.RestartMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings page's save rule: the settings repository (as the app's component makes it) refuses a capability save whose
 * enabled proxy has no usable port, before any engine call, and keeps what was stored; a complete save is stored, and
 * a VM that is not running takes its changed fields at its next start.
 */
@RunWith(RobolectricTestRunner::class)
class CapabilitySaveTest {

    private fun VmCapabilities.with(proxy: NetworkProxy = network, adb: Boolean = adbEnabled) =
        VmCapabilities(sharing, appearance, proxy, rootEnabled, logcatEnabled, adb)

    @Test
    fun incompleteProxyIsRefusedAndNothingIsStored() = runBlocking {
        val settings = TestVms.component.lazyConfigRepo.get() as VmConfigRepository
        val stored = settings.loadCapabilities(1)
        val proxied = stored.with(proxy = NetworkProxy(true, "127.0.0.1", "0", "", ""))

        assertTrue(settings.saveCapabilities(1, proxied) is OperationError)
        assertEquals(stored, settings.loadCapabilities(1))
    }

    @Test
    fun completeSaveIsStoredForTheNextStart() = runBlocking {
        val settings = TestVms.component.lazyConfigRepo.get() as VmConfigRepository
        val changed = settings.loadCapabilities(1).let { it.with(adb = !it.adbEnabled) }

        assertEquals(BootSuccess(RestartMode.RESTART_VM), settings.saveCapabilities(1, changed))
        assertEquals(changed, settings.loadCapabilities(1))
    }
}
