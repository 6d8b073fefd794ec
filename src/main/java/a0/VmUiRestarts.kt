package a0

import app.belvanix.RenameDialog
import app.vmdetail.VmRenameState

/** The release build's restart of VmUiKt.RenameDialog (kind 22): runs it again with what it captured. */
@Suppress("ClassName")
class m0_2(
    private val state: VmRenameState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 22) throw UnsupportedOperationException("m0_2 kind $kind is not written")
        RenameDialog(state, onEvent, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
