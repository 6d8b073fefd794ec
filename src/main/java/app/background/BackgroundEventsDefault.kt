package app.background

import background.CurrentTimeMillisProvider

/** The defaults of the background event properties: [instance] is their clock, System.currentTimeMillis. */
object BackgroundEventsDefault {
    @JvmField
    val instance: () -> Any? = CurrentTimeMillisProvider.INSTANCE
}
