package app.plugin

/** The plugins entry's request to open the plugins screen (ActionCallback's other kinds). */
object PluginEvent {
    override fun toString(): String = "PluginEvent"
}
