package events

/** A message shown once from a screen's state: the text of an error. */
typealias OneShotEvent = app.ui3.TextDomain
