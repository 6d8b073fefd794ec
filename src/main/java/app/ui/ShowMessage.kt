package app.ui

/** A message line showing an error's text, as app/coroutines/SuspendBlock.kt kind 4 sends it. */
typealias ShowMessage = app.ui3.TextDomain
