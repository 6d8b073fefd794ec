package app.text

/**
 * The decoration of a message that names a plugin (resolveText applies it when a format argument is
 * a PluginKind). Its one caller does not show what the release build added, so the message is kept
 * as it is.
 */
fun decoratePluginText(text: String): String = text
