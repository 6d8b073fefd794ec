package app.input

import android.os.SystemClock
import android.view.KeyEvent

/** An input held down on the display screen (a key), released once with [onRelease]. */
class HeldInput(val key: Int, val onRelease: (KeyEvent) -> Unit) {
    var released = false
}

/** The inputs held down on the display screen, by key code, and the release event each gets. */
class InputTracker {
    val entries = LinkedHashMap<Int, HeldInput>()

    /** The key-up event that lets go of [key]. */
    fun releaseEventFactory(key: Int): KeyEvent {
        val now = SystemClock.uptimeMillis()
        return KeyEvent(now, now, KeyEvent.ACTION_UP, key, 0)
    }
}
