package text

/** A message from a string resource and its format arguments. */
typealias ResourceText = app.ui3.ResourceRef

/** A message that shows an error. */
typealias ErrorText = app.ui3.ErrorMessage
