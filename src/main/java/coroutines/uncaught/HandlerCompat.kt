package coroutines.uncaught

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

@Suppress("unused")
object HandlerCompat {

    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread context eagerly; a failure is swallowed.
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    /** Creates an asynchronous [Handler] for [looper], or a plain one when the hidden constructor is missing. */
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync is called by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        // Before API 28, the hidden (Looper, Callback, boolean) constructor is looked up instead.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, the handler is a plain synchronous one.
            return Handler(looper)
        }
        // true makes the handler's messages asynchronous.
        return constructor.newInstance(looper, null, true)
    }
}
