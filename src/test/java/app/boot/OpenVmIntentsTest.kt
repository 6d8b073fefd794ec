package app.boot

import android.content.Intent
import android.net.Uri
import com.galtator.plus.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vm.nativeprocess.KeepAliveService

/**
 * A shortcut's or notification's open-VM intent asks the startup view model to enter that VM, once.
 * A screen-startup recovery intent with no pending record is dropped. (A record is left only by a start that
 * went to the background, which stops before: reading the VM stops at the VM registry, whose provider address is
 * a hidden string; README, "The code's string decoders recover nothing".)
 * The activity is created (its intents are handled in onCreate and onNewIntent) but not shown: the home's
 * list is not needed here.
 */
@RunWith(RobolectricTestRunner::class)
class OpenVmIntentsTest {
    // MainActivity's onCreate takes the app's keep-alive hold, a static of the process that outlives this test;
    // this test never finishes the activity, so the hold is let go here as its release (onDestroy) does.
    @After
    fun releaseAppHold() = synchronized(KeepAliveService.lock) { KeepAliveService.foreground = false }

    private fun startupViewModel(activity: MainActivity) = activity.`viewModel$delegate`.value as StartupViewModel

    @Test
    fun shortcutIntentEntersItsVmOnce() {
        fun shortcut() = Intent(Intent.ACTION_MAIN).putExtra("vmos_plus_open_vm_id", 2).putExtra("vmos_plus_open_vm_uuid", "u-2")
        val intent = shortcut()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val vm = startupViewModel(controller.get())
        assertEquals(2, vm.pendingVmId)
        assertEquals(EnterMode.Enter, vm.currentAction)
        assertEquals("u-2", vm.pendingDetail)
        assertFalse(intent.hasExtra("vmos_plus_open_vm_id"))
        assertFalse(intent.hasExtra("vmos_plus_open_vm_uuid"))
        // The same shortcut tapped again while that VM is still being looked up starts nothing new.
        val token = vm.requestToken
        controller.newIntent(shortcut())
        assertEquals(token, vm.requestToken)
    }

    @Test
    fun recoveryIntentWithNothingPendingIsDropped() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val activity = controller.get()
        val vm = startupViewModel(activity)
        val nonce = "0123abcd-0123-4567-89ab-0123456789ab"
        controller.newIntent(Intent("com.galtator.plus.action.SCREEN_STARTUP_BACKGROUND")
            .setData(Uri.parse("vmos-plus://screen-startup-recovery/$nonce"))
            .putExtra("recovery_nonce", nonce).putExtra("recovery_vm_id", 3).putExtra("recovery_uuid", "u-3"))
        // the intent is replaced and nothing starts
        assertNull(vm.pendingVmId)
        assertEquals(MainActivity::class.java.name, activity.intent.component?.className)
    }
}
