package app.task

/** A flow made from a suspend block over its collector. */
typealias TaskFlow = app.sync.SuspendDelegate
