package app.sync

/** A restore's tracked job as the restore launcher runs it: the task center's flow of it. */
typealias RestoreRunner = SuspendDelegate
