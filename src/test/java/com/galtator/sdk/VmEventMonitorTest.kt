package com.galtator.sdk

import android.os.Bundle
import app.di.AppComponent
import app.vm.model.GuestRotated
import app.vm.model.ScreenRotation
import app.vm.model.StatusChanged
import app.vm.model.VmState
import com.galtator.plus.MainApplication
import com.galtator.plus.core.vmsdk.internal.VmEventBus
import com.galtator.server.VMOSEventCallback
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Engine events that the registry sends reach the app's monitor, the event bus that the app's
 * start (MultiTask 7, VmSdkInitializer) registers with VMOS, as typed VM events (a status change, a
 * guest rotation).
 */
@RunWith(RobolectricTestRunner::class)
class VmEventMonitorTest {

    @Test
    fun engineEventsReachTheMonitor() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val bus = (app.generatedComponent() as AppComponent).lazyBinding1.get() as VmEventBus
        val received = async(start = CoroutineStart.UNDISPATCHED) { bus.eventFlow.take(2).toList() }

        val registry = VMOSEventCallback.Stub.asInterface(`VMOSProviderClient$1`(VMOSProviderClient.getInstance()).asBinder())
        registry.onEvent(2, 1100, 2002, Bundle().apply { putInt("status", 5) })
        // An event type the monitor doesn't know produces nothing.
        registry.onEvent(2, 4242, 0, Bundle())
        registry.onEvent(2, 1009, 0, Bundle().apply { putInt("vm_rotate", 1) })

        assertEquals(
            listOf(StatusChanged(2, VmState.RUNNING, null), GuestRotated(2, ScreenRotation.ROTATION_90, null)),
            withTimeout(5000) { received.await() },
        )
    }
}
