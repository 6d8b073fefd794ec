package app.gallarel

/** The files screen's event that discards the transfer awaiting confirmation and closes its lease (GallaRelViewModel.onEvent). */
object SaveContinuation : FilesAction {
    override fun toString(): String = "SaveContinuation"
}

/** The files screen's event that reloads both panes unless the screen is busy (GallaRelViewModel.onEvent). */
object CacheEntry : FilesAction {
    override fun toString(): String = "CacheEntry"
}

/** The files screen's event that shows the transfer-failed notice (GallaRelViewModel.onEvent). */
object CreateVmRequest : FilesAction {
    override fun toString(): String = "CreateVmRequest"
}

/** The files screen's event that shows the document-picker-unavailable notice (GallaRelViewModel.onEvent). */
object DraftStore : FilesAction {
    override fun toString(): String = "DraftStore"
}

/** The files screen's event that hides the task list (GallaRelViewModel.onEvent; OpenTasks shows it). */
object DragState : FilesAction {
    override fun toString(): String = "DragState"
}

/** The files screen's event that retries the failed transfers of the last pane (GallaRelViewModel.onEvent). */
object DeviceModel : FilesAction {
    override fun toString(): String = "DeviceModel"
}

/** The files screen's event that dismisses the notice shown on it (GallaRelViewModel.onEvent). */
object RotationLockContinuation : FilesAction {
    override fun toString(): String = "RotationLockContinuation"
}
