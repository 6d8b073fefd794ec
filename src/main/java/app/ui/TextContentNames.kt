package app.ui

/** A message that shows a text, as app/coroutines/DispatchCoroutine.kt kind 5 names it. */
typealias TextContent = app.ui3.TextDomain
