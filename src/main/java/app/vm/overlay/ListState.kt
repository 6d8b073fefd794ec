package app.vm.overlay

import app.rom.task.IndexedState

/** A list of items held in a state, with the item at an index removable (RepositoryTask kind 8). */
class ListState(@JvmField val items: MutableList<Any?>) : IndexedState {
    fun remove(index: Int) {
        items.removeAt(index)
    }
}
