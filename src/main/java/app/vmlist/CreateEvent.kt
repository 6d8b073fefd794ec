package app.vmlist

/** The home list's request to create a VM (its empty state's create button). */
object CreateEvent : VmListAction {
    override fun toString(): String = "CreateEvent"
}
