package app.gartemex

/** The progress screen's composable singletons (its column scope holds no member the screen reads). */
object ProgressSingletons
