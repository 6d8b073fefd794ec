package app.deviceinfo

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.device.ui.DeviceInfoComposablesKt
import app.device.ui.EditField
import app.device.ui.SelectCountry
import app.device.ui.SelectNetwork
import app.vm2.VmDeviceInfoProvider
import app.helpers.openVmSelection
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.Screens
import com.galtator.gcb.launch.TestVms
import deviceinfo.DeviceInfoEvent
import com.galtator.gcb.launch.Windows
import device.profile.DeviceFormatRule
import device.profile.DeviceProperty
import app.device.profile.NetworkType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * The page from the program: a VM row's navigation opens vm_detail/{vmId}, whose identity row (the overview's
     * toggle) opens the device-info page; a new VM's identity draws its sections, the carrier's among them; back returns
     * to the overview.
     */
    @Test
    fun pageOpensFromTheDetailPage() = ProgramStart.shown { activity ->
        openVmSelection(ProgramStart.navController(activity), 1)
        ProgramStart.awaitScreen("the identity row") { Windows.scrollTo("settings.device-info") }
        assertTrue(Windows.click("settings.device-info"))
        ProgramStart.awaitScreen("the carrier section") { Windows.texts().any { it.contains("carrier", true) } }
        // back on the device-info page returns to the detail page's overview
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.awaitScreen("the overview again") { !Windows.has("deviceinfo.page") && Windows.scrollTo("settings.device-info") }
    }

    /** The page's language section (DeviceInfoComposablesKt.LanguageSection): its guest row is picked and saved in the VM's identity. */
    @Test
    fun languageRowPicksTheGuestsLanguage() {
        val page = TestVms.viewModel<DeviceInfoViewModel>(12, 1)
        TestVms.await("the identity") { page.uiState.value.info != null }
        assertTrue(page.uiState.value.info!!.languageFollowHost)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            DeviceInfoComposablesKt.LanguageSection(page.uiState.collectAsState().value, ya.c_2 { page.onEvent(it as DeviceInfoEvent) },
                Modifier, v0.f0_2.w(currentComposer), 0)
        }
        Screens.settle(500)
        assertTrue(Windows.click("deviceinfo.language.guest"))
        page.onEvent(deviceinfo.EventSave.INSTANCE)
        TestVms.await("the saved language") { page.uiState.value.info?.languageFollowHost == false }
        assertFalse(runBlocking { (page.deviceInfoRepository as VmDeviceInfoProvider).load(1) }.languageFollowHost)
    }

    /** A refused save's message goes on the first dismiss (its snackbar's end), leaving the edit opened under it; the next closes the edit. */
    @Test
    fun dismissTakesTheMessageBeforeTheEdit() {
        val page = TestVms.viewModel<DeviceInfoViewModel>(12, 1)
        TestVms.await("the identity") { page.uiState.value.info != null }
        page.onEvent(SelectCountry("??"))
        page.onEvent(deviceinfo.EventSave.INSTANCE)
        page.onEvent(EditField(DeviceProperty.Imei))
        assertNotNull(page.uiState.value.message)
        page.onEvent(deviceinfo.EventDismiss.INSTANCE)
        assertNull(page.uiState.value.message)
        assertNotNull(page.uiState.value.edit)
        page.onEvent(deviceinfo.EventDismiss.INSTANCE)
        assertNull(page.uiState.value.edit)
    }
}
