package app.vm2

/** A screenshot's output in the media store (open, publish, clean up), under the name ScreenshotStore implements it by. */
typealias ScreenshotOutput = PluginInstallTarget
