package app.event

/** A refresh signal, the value that app.cursor's emitRefreshEvent starts a refresh trigger with. */
object RefreshEvent
