package transfer

/**
 * A file transfer's byte progress, sent into its channel as a running stage (ActionRunner's kind 1:
 * the coroutine's context, the channel, the stage's text).
 */
typealias TransferProgressReporter = app.floatwindow.ActionRunner
