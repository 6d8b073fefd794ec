package com.galtator.gcb.launch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.AppComponent
import app.di.ServiceFactory
import app.di.ServiceModule
import com.galtator.plus.MainApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A VM screen's view model, built as the app's component builds it for a navigation entry whose vmId argument names
 * the VM (vm_detail/{vmId}, vm_sensors/{vmId} ...), and a wait for its work on the main looper.
 */
object TestVms {
    val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as AppComponent

    /** The view model of ServiceFactory's [case] for a navigation entry whose vmId argument is [vmId]. */
    fun <T : ViewModel> viewModel(case: Int, vmId: Int): T {
        val module = ServiceModule(component, null, SavedStateHandle(mapOf("vmId" to vmId.toString())))
        @Suppress("UNCHECKED_CAST")
        return ServiceFactory(component, module, case).get() as T
    }

    /** Runs the main looper until [done] holds (view models work on viewModelScope, the main dispatcher). */
    fun await(what: String, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
