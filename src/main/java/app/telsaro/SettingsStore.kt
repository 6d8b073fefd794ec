package app.telsaro

import androidx.compose.runtime.MutableIntState
import app.rom.task.IndexedState

/**
 * A scrolled list's position (RepositoryTask kind 9 moves it to an item): the first shown item and
 * its offset, the item bookkeeping dropped when the position really changes, and the observer told
 * to lay the list out again.
 */
class SettingsStore(
    @JvmField val preferences: Position,
    @JvmField val metadata: Items,
    @JvmField var observer: Observer?,
) : IndexedState {
    class Position(@JvmField val selectedIndex: MutableIntState, @JvmField val scrollOffset: MutableIntState) {
        /** The key of the first shown item when it was last measured. */
        @JvmField var lastKey: Any? = null

        fun update(index: Int, offset: Int) {
            selectedIndex.intValue = index
            scrollOffset.intValue = offset
        }
    }

    class Items {
        @JvmField val entries = LinkedHashMap<Any?, Any?>()
        @JvmField var current: Any? = null
        @JvmField var currentIndex = -1

        fun clear() = entries.clear()
    }

    fun interface Observer {
        fun notifyChanged()
    }
}
