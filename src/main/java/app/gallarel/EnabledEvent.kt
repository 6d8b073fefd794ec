package app.gallarel

/**
 * What a resume effect hands its callback when the setting it checks has turned on (app.dispatch.ScreenLambda kind 6,
 * its one caller, which shows no reader of it).
 */
object EnabledEvent
