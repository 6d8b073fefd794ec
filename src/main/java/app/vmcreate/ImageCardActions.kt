package app.vmcreate

// The create screen's argument-free events, under the names ActionDispatcher sends them by. The
// image card sends two: ListContinuationState ("create.image.pick", no image yet) and
// CreateVmRequest ("create.image.change"); both open the image picker. Nothing sends the others
// (ActionDispatcher kinds 0, 1 and 4 to 10 are not built anywhere), and the view model ignores them.

/** The image card's "change" event: opens the image picker. */
object CreateVmRequest : Action

/** The image card's "pick" event (no image picked yet): opens the image picker. */
object ListContinuationState : Action

object DraftStore : Action

object ProgressValue : Action

object LoadNotifyContinuation : Action

object ReloadRequest : Action

object DeviceDefaults : Action

object LoadKeyContinuation : Action

object VmBackupService : Action
