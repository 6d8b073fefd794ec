package app.ui3

/**
 * The message of an error banner: string resource [messageRes] formatted with [formatArgs], in the
 * form the UI resolves for any [UiMessage].
 */
fun ErrorBanner(messageRes: Int, formatArgs: List<Any?>): UiMessage = ResourceRef(messageRes, formatArgs)
