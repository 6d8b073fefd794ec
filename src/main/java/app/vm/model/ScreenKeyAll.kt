package app.vm.model

/** The screen source that follows the host's screen; its setting has no screen of its own. */
object ScreenKeyAll : ItemContent {
    override fun toString(): String = "FollowHost"
}
