package app.ui.text

/** A message showing a string resource with its arguments, as app/core/MineTaskContinuation.kt names it. */
typealias ResourceText = app.ui3.ResourceRef
