package app.data

/** The name SolvoZaSurface gives the screenshot store (DI case 18): [app.vm2.ScreenshotStorage]. */
typealias ScreenshotRepository = app.vm2.ScreenshotStorage
