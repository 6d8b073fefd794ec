package config

/** The app's shared defaults, read once before a new state record is made (app.permission2.ScreenshotStore kind 2). */
object Defaults {
    @JvmStatic
    val shared: Defaults
        get() = this
}
