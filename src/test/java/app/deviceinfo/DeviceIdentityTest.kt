package app.deviceinfo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.device.ui.SelectWifiIp
import app.helpers.openVmSelection
import app.home.screen.getIssueRes
import app.vm2.VmDeviceInfoProvider
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.gcb.launch.Windows
import device.profile.BuiltinProfile
import device.profile.CustomGpuProfile
import device.profile.DeviceFormatRule
import device.profile.DeviceInfo
import device.profile.DeviceProfileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the program: a VM row's vm_detail/{vmId}, its identity row, the device-info page. A tap on the phone row
 * opens its edit dialog, whose field and OK show on screen; a number off the SIM country's numbering plan shows the
 * phone rule's message, a good one is taken and shows in the row, and the page's save stores it in the VM's identity,
 * which the engine is given at the VM's next start.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdentityTest {

    @Test
    fun phoneIsEditedAndSaved() = ProgramStart.shown { activity ->
        openVmSelection(ProgramStart.navController(activity), 1)
        ProgramStart.awaitScreen("the identity row") { Windows.has("settings.device-info") }
        assertTrue(Windows.scrollTo("settings.device-info") && Windows.tap("settings.device-info"))
        ProgramStart.awaitScreen("the page, editable") { Windows.has("deviceinfo.save") }
        assertTrue(Windows.scrollTo("deviceinfo.field.Phone") && Windows.tap("deviceinfo.field.Phone"))
        val refused = activity.getString(getIssueRes(DeviceFormatRule.NON_BLANK_PHONE))
        for (number in listOf("999", "2015550123")) {
            ProgramStart.awaitScreen("the edit dialog") { Windows.shown("deviceinfo.edit.input") }
            Windows.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "deviceinfo.edit.input" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(number))
            ProgramStart.awaitScreen("the rule's answer to $number") { (refused in Windows.texts()) == (number == "999") }
        }
        assertTrue(Windows.tap("deviceinfo.edit.done"))
        ProgramStart.awaitScreen("the typed number in its row") { !Windows.has("deviceinfo.edit") && "2015550123" in Windows.texts() }
        assertTrue(Windows.tap("deviceinfo.save"))
        val identity = TestVms.component.lazyDeviceInfoRepo.get() as VmDeviceInfoProvider
        TestVms.await("the saved phone") { runBlocking { identity.load(1) }.phone == "2015550123" }
    }

    /** A Wi-Fi IP typed in the page's IP sheet and confirmed is saved, and the engine is given it at the VM's next start. */
    @Test
    fun typedWifiIpIsSaved() = ProgramStart.shown {
        val page = TestVms.viewModel<DeviceInfoViewModel>(12, 1)
        TestVms.await("the identity") { page.editState.value.draft != null }
        page.onEvent(SelectWifiIp("192.168.1.50"))
        page.onEvent(deviceinfo.EventSave.INSTANCE)
        val identity = TestVms.component.lazyDeviceInfoRepo.get() as VmDeviceInfoProvider
        TestVms.await("the saved address") { runBlocking { identity.load(1) }.wifiIp == "192.168.1.50" }
    }

    /** A custom GPU without its renderer breaks the GPU rule, as the page's custom GPU entry does. */
    @Test
    fun blankGpuRendererIsReported() {
        val info = DeviceInfo(
            BuiltinProfile, CustomGpuProfile("Qualcomm", " "), "US", null, null, null, null, null, null, null, null, null, null,
            languageFollowHost = true, followHost = true, language = null, wifiIpFollowHost = true,
        )
        assertEquals(setOf(DeviceFormatRule.NON_BLANK_GPU), DeviceProfileUtils.findFormatViolations(info, null))
    }
}
