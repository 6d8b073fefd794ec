package app.boot

/**
 * The preflight of VM [entryAction] as a two-value callback hands it on (app.dispatch.LambdaDispatcher kind 6): a
 * restart when [firstFrameReady], with no enter request and no callbacks (mask 4, 8 and 16).
 */
fun StartupPreflightRequest(entryAction: Int, firstFrameReady: Boolean): StartupPreflightRequest =
    StartupPreflightRequest(entryAction, firstFrameReady, null, null, null, 4 or 8 or 16)
