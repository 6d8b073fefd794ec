package c9

import app.belvanix.NotificationSettingsDialog

/** The release build's restart of VmUiKt.NotificationSettingsDialog (kind 1): runs it again with what it captured. */
class NotificationSettingsDialogRestart(
    private val onDismiss: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 1) throw UnsupportedOperationException("NotificationSettingsDialogRestart kind $kind is not written")
        NotificationSettingsDialog(onDismiss, onOpenSettings, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
