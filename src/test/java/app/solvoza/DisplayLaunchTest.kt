package app.solvoza

import android.app.PendingIntent
import app.boot.ScreenRecoveryRecord
import app.boot.StartupVmIdentity
import com.galtator.plus.MainActivity
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vm.nativeprocess.KeepAliveService

/**
 * B2's last step, the display launch: MainActivity's launchRecoverableScreen (LambdaDispatcher kind 8, as
 * ThemedAppContent hands it to the app content and StartupHost calls it for a dispatched enter) opens SolvoZaActivity for the VM through VmUtils.startSolvoZa,
 * with the recovery entry that brings a start gone to background back to MainActivity (A4) and the retry
 * entry that opens the VM again (A3's extras). The steps before it read the VM from the registry, whose
 * provider address is a hidden string (README, "The code's string decoders recover nothing").
 */
@RunWith(RobolectricTestRunner::class)
class DisplayLaunchTest {
    // MainActivity's onCreate takes the app's keep-alive hold, a static of the process that outlives this test;
    // this test never finishes the activity, so the hold is let go here as its release (onDestroy) does.
    @After
    fun releaseAppHold() = synchronized(KeepAliveService.lock) { KeepAliveService.foreground = false }

    @Test
    fun enteredVmOpensItsDisplayWithRecoveryAndRetry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val launch = LambdaDispatcher(1, activity, MainActivity::class.java, "launchRecoverableScreen",
            "launchRecoverableScreen(Lcom/galtator/plus/navigation/ScreenRecoveryRecord;)V", 0, 0, 8)
        val nonce = "89abcdef-0123-4567-89ab-0123456789ab"
        launch.invoke(ScreenRecoveryRecord(nonce, StartupVmIdentity(5, "u-5")))
        val display = shadowOf(activity).nextStartedActivity
        assertEquals(SolvoZaActivity::class.java.name, display.component?.className)
        assertEquals(5, display.getIntExtra("vm_id", -1))
        assertEquals("u-5", display.getStringExtra("vm_expected_uuid"))
        val recovery = shadowOf(display.getParcelableExtra<PendingIntent>("vm_background_recovery")).savedIntent
        assertEquals("com.galtator.plus.action.SCREEN_STARTUP_BACKGROUND", recovery.action)
        assertEquals("vmos-plus://screen-startup-recovery/$nonce", recovery.dataString)
        assertEquals(5, recovery.getIntExtra("recovery_vm_id", -1))
        val retry = shadowOf(display.getParcelableExtra<PendingIntent>("vm_retry_entry")).savedIntent
        assertEquals("vmos-plus://screen-startup-retry/5", retry.dataString)
        assertEquals(5, retry.getIntExtra("vmos_plus_open_vm_id", -1))
        assertEquals("u-5", retry.getStringExtra("vmos_plus_open_vm_uuid"))
    }
}
