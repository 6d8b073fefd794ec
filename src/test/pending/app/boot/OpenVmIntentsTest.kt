package app.boot

import android.content.Intent
import android.net.Uri
import com.galtator.plus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A3: a shortcut's or notification's open-VM intent asks the startup view model to enter that VM, once.
 * A4: a screen-startup recovery intent that matches the pending record resumes the start, once.
 * (Pending: MainActivity and StartupViewModel are in the big cycle; moved to src/test/java after the join.)
 */
@RunWith(RobolectricTestRunner::class)
class OpenVmIntentsTest {
    private fun startupViewModel(activity: MainActivity) = activity.`viewModel$delegate`.value as StartupViewModel

    @Test
    fun shortcutIntentEntersItsVmOnce() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("vmos_plus_open_vm_id", 2).putExtra("vmos_plus_open_vm_uuid", "u-2")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val vm = startupViewModel(controller.get())
        assertEquals(2, vm.pendingVmId)
        assertEquals(EnterMode.Enter, vm.currentAction)
        assertEquals("u-2", vm.pendingDetail)
        assertFalse(intent.hasExtra("vmos_plus_open_vm_id"))
        assertFalse(intent.hasExtra("vmos_plus_open_vm_uuid"))
    }

    @Test
    fun recoveryIntentResumesThePendingStartOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val activity = controller.get()
        val vm = startupViewModel(activity)
        val nonce = "0123abcd-0123-4567-89ab-0123456789ab"
        fun recovery() = Intent("com.galtator.plus.action.SCREEN_STARTUP_BACKGROUND")
            .setData(Uri.parse("vmos-plus://screen-startup-recovery/$nonce"))
            .putExtra("recovery_nonce", nonce).putExtra("recovery_vm_id", 3).putExtra("recovery_uuid", "u-3")
        // Not pending: the intent is dropped (replaced) and nothing starts.
        controller.pause()
        controller.newIntent(recovery())
        assertNull(vm.pendingVmId)
        assertEquals(MainActivity::class.java.name, activity.intent.component?.className)
        // Pending: the record is taken and the start resumes for its VM.
        vm.identityRequest = ScreenRecoveryRecord(nonce, StartupVmIdentity(3, "u-3"))
        val token = vm.requestToken
        controller.newIntent(recovery())
        assertNull(vm.identityRequest)
        assertEquals(3, vm.pendingVmId)
        assertEquals(token + 1, vm.requestToken)
    }
}
