package text

/** A message from a string resource with its format arguments (the files screen's transfer failure). */
typealias UiText = app.ui3.ResourceRef
