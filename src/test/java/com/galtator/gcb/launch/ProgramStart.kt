package com.galtator.gcb.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtator.plus.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The program as it starts (the manifest's application first, then the launcher activity created), and a
 * screen's view model as its route gets it: from the activity's factory, which the app's component fills.
 */
object ProgramStart {
    /** Runs [block] with the launcher activity created, and finishes it after (which gives back its keep-alive hold). */
    fun <T> started(block: (MainActivity) -> T): T {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        try {
            return block(controller.get())
        } finally {
            controller.get().finish()
            controller.destroy()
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
