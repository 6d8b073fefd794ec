package event

/** The detail screen's one-shot message of a failed operation: the text of its ErrorInfo. */
typealias OneShotEvent = app.ui3.TextDomain
