package status

/** The status of a state record (app.permission2.ScreenshotStore kind 2): a new record starts INITIAL. */
enum class StatusValues {
    INITIAL,
}
