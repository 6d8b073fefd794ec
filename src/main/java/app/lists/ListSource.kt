package app.lists

/** A source of the plugin list's entries as FlowAction kind 5 reads it: a registry of entries by key. */
interface ListSource {
    val registry: ListRegistry
}

/** The entries of a [ListSource] by key. */
interface ListRegistry {
    /** The entry under [key], or null. */
    fun find(key: String): Any?
}
