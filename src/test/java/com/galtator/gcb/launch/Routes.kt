package com.galtator.gcb.launch

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galtator.plus.MainActivity
import org.robolectric.Robolectric

/** A route of the app's navigation opened from the program's start, as its screens open it. */
object Routes {
    /**
     * The nav controller the activity's content made (rememberNavController): the nav host hands it the activity as
     * its lifecycle owner, so it is the one a lifecycle observer of the activity holds.
     */
    fun controller(activity: MainActivity): NavHostController {
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
        return observers.firstNotNullOf { (observer, _) ->
            observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }
                ?.apply { isAccessible = true }?.get(observer) as NavHostController?
        }
    }

    /** The view model the route on top got from its back-stack entry (the page's own). */
    inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T =
        ViewModelProvider(controller(activity).currentBackStackEntry!!)[T::class.java]

    /**
     * Runs [block] with the launcher activity shown and [route] opened on its nav controller (navigate, as the app's
     * screens do), then finishes the activity (which gives back the app's keep-alive hold, a static of the process).
     */
    fun <T> opened(route: String, block: (MainActivity) -> T): T {
        Screens.pauseFrames()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            Screens.settle()
            controller(controller.get()).navigate(route)
            Screens.settle()
            return block(controller.get())
        } finally {
            controller.get().finish()
            controller.destroy()
            // lets Compose's frame dispatcher (a static) run the frame it asked for, which the next test would wait for
            Screens.settle(100)
        }
    }
}
