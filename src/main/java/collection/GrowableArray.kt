package collection

/** A list that grows as items are added, made with its initial capacity (app.permission2.ScreenshotStore's default kind). */
typealias GrowableArray = java.util.ArrayList<Any?>
