package com.galtator.gcb.launch

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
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

    /**
     * Runs [block] with the launcher activity on screen (created, started and resumed, frames coming as the clock moves),
     * and finishes it after: that gives back the app's keep-alive hold, and the frame after lets Compose's frame
     * dispatcher (a static) run the frame it asked for, which the next test would otherwise wait for.
     */
    fun <T> shown(block: (MainActivity) -> T): T {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            return block(controller.get())
        } finally {
            controller.get().finish()
            controller.destroy()
            Screens.settle(100)
        }
    }

    /** Lets frames pass until [done] holds; fails naming [what] and the texts on screen. */
    fun awaitScreen(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            Screens.settle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what; on screen: ${Windows.texts()}")
    }

    inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T = ViewModelProvider(activity)[T::class.java]

    /**
     * The navigation controller of the activity's NavHost, once it is composed, to open a route as the app's own calls
     * do: the controller follows the activity's lifecycle through an observer that holds it.
     */
    fun navController(activity: ComponentActivity): NavHostController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
        var controller: NavHostController? = null
        awaitScreen("the NavHost") {
            for (entry in observers.get(activity.lifecycle) as Iterable<*>) {
                val observer = (entry as Map.Entry<*, *>).key!!
                observer.javaClass.declaredFields.forEach { controller = it.apply { isAccessible = true }.get(observer) as? NavHostController ?: controller }
            }
            controller?.currentDestination != null
        }
        return controller!!
    }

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
