package app.solvoza

import android.app.PendingIntent
import android.content.Intent
import app.boot.ScreenRecoveryRecord
import app.boot.StartupVmIdentity
import app.vm.model.ScreenRotation
import com.galtator.gcb.launch.TestVms
import com.galtator.plus.MainActivity
import com.galtator.plus.feature.solvoza.SolvoZaActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import synotix.SettingsViewModel
import vm.nativeprocess.KeepAliveService

/** A VM start's last step: launchRecoverableScreen (LambdaDispatcher kind 8) opens SolvoZaActivity with the recovery intent's and the open-VM intent's entries. */
@RunWith(RobolectricTestRunner::class)
class DisplayLaunchTest {
    // lets go of onCreate's keep-alive hold, as onDestroy does
    @After
    fun releaseAppHold() = synchronized(KeepAliveService.lock) { KeepAliveService.foreground = false }

    private val nonce = "89abcdef-0123-4567-89ab-0123456789ab"

    /** The display intent that entering VM 5 starts from the program's activity. */
    private fun enterVm(): Intent {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val launch = LambdaDispatcher(1, activity, MainActivity::class.java, "launchRecoverableScreen",
            "launchRecoverableScreen(Lcom/galtator/plus/navigation/ScreenRecoveryRecord;)V", 0, 0, 8)
        launch.invoke(ScreenRecoveryRecord(nonce, StartupVmIdentity(5, "u-5")))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun enteredVmOpensItsDisplayWithRecoveryAndRetry() {
        val display = enterVm()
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

    /**
     * Leaving the display (onStop, not in picture-in-picture) lets its surface go: the recovery (VmTaskCoroutine2 kind 2)
     * throws nothing. The screen's reads of the VM stop at the registry's provider (VMOSProviderStore, README).
     */
    @Test
    fun leavingTheDisplayThrowsNothing() {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val display = Robolectric.buildActivity(SolvoZaActivity::class.java, enterVm()).setup()
            display.pause().stop()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf<Throwable>(), thrown.filterNot { "VMOSProviderStore" in it.message.orEmpty() })
            display.destroy()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun suppressedRotationOnlyUndoesAppliedOne() = runBlocking {
        val screen = TestVms.viewModel<SolvoZaSurface>(18, 5)
        for ((off, deg) in listOf(true to 0, false to 90, true to 0)) {
            SolvoZaCollector(screen, 2).emit(Pair(off, ScreenRotation.ROTATION_90))
            assertEquals(deg, screen.uiState.value.rotationDegrees)
        }
        // the lock set on VM 5's settings page (its writer), as the display's lock observation reads it: the same rule
        // (the display's start runs screenSetupLock, but under Robolectric stops before it at the registry; see README)
        SolvoZaCollector(screen, 2).emit(Pair(false, ScreenRotation.ROTATION_90))
        TestVms.viewModel<SettingsViewModel>(20, 5).settingsSaver.saveRotationLock(true)
        screen.viewModelScope.launch { screenSetupLock(screen, 5) }
        TestVms.await("the lock") { screen.uiState.value.rotationDegrees == 0 }
        screen.viewModelScope.cancel()
    }

    /** A display session's key stays its manager's after the session's control has run, so the manager's waiters for the VM reach it. */
    @Test
    fun waitersQueuedDuringASessionReachItsWindow() = runBlocking {
        val manager = LockManager()
        val release = CompletableDeferred<Unit>()
        val control: suspend (SyncState) -> Unit = { release.await() }
        @Suppress("UNCHECKED_CAST")
        val session = launch { manager.runSession(7, 2, control as Function2<SyncState, Continuation<Unit>, Any?>) }
        yield()
        val reached = mutableListOf<Int>()
        val waiters = launch { manager.resumeWaiters(7) { key -> reached += key.index } }
        yield()
        release.complete(Unit)
        session.join()
        waiters.join()
        assertEquals(listOf(2), reached)
    }
}
