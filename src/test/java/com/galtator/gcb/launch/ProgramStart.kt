package com.galtator.gcb.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtator.plus.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import vm.nativeprocess.KeepAliveService
import java.util.concurrent.TimeUnit

/**
 * The program as it starts (the manifest's application first, then the launcher activity created), and a
 * screen's view model as its route gets it: from the activity's factory, which the app's component fills.
 */
object ProgramStart {
    /**
     * Runs [block] with the launcher activity created, and destroys it after. The activity takes the process's
     * keep-alive hold (static); finishing would give it back, but its log line calls the app's
     * org.bouncycastle.jcajce.provider.digest.a_2, which the sandbox can't load (README): the hold is dropped
     * here, as a new process would start without it.
     */
    fun <T> started(block: (MainActivity) -> T): T {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        try {
            return block(controller.get())
        } finally {
            controller.destroy()
            synchronized(KeepAliveService.lock) { KeepAliveService.foreground = false }
        }
    }

    inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T = ViewModelProvider(activity)[T::class.java]

    /** Runs the main looper while background work goes on, until [done] holds or [millis] pass; [done]'s last answer. */
    fun idleUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return true
    }
}
