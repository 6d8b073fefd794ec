package app.deviceinfo

import app.device.ui.EditField
import app.device.ui.SelectNetwork
import app.vm2.VmDeviceInfoProvider
import com.galtator.gcb.launch.TestVms
import device.profile.DeviceFormatRule
import device.profile.DeviceProperty
import app.device.profile.NetworkType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B8: the device-info page of vm_detail/{vmId} (DeviceInfoViewModel, as the app's component builds it) loads the VM's
 * identity, refuses an IMEI and phone numbers that break their rules, takes a valid IMEI and a network type, saves them,
 * and the VM's boot environment (what the engine is given at the next start) carries them.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdentityTest {

    @Test
    fun identityIsEditedSavedAndApplied() {
        val page = TestVms.viewModel<DeviceInfoViewModel>(12, 1)
        TestVms.await("the identity") { page.uiState.value.info != null }

        page.onEvent(EditField(DeviceProperty.Imei))
        page.commitEdit("12345")
        assertEquals(setOf(DeviceFormatRule.IMEI_DIGITS), page.editState.value.edit!!.issues)
        page.commitEdit("490154203237518")
        assertNull(page.editState.value.edit)
        // a phone number is checked against the numbering plan of the SIM's country
        page.onEvent(EditField(DeviceProperty.Phone))
        for (refused in listOf("999", "call-me-maybe")) {
            page.commitEdit(refused)
            assertEquals(setOf(DeviceFormatRule.NON_BLANK_PHONE), page.editState.value.edit!!.issues)
        }
        page.onEvent(SelectNetwork(NetworkType.Lte))
        page.onEvent(deviceinfo.EventSave.INSTANCE)
        TestVms.await("the saved identity") { page.uiState.value.info?.imei == "490154203237518" }

        val env = runBlocking { (page.deviceInfoRepository as VmDeviceInfoProvider).load(1) }
        assertEquals("490154203237518", env.imei)
        assertEquals(android.telephony.TelephonyManager.NETWORK_TYPE_LTE, env.networkType)
    }
}
