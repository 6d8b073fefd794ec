package g8

import app.belvanix.StatusLabel

/** The release build's restart of VmUiKt.StatusLabel (kind 1): runs it again with what it captured. */
@Suppress("ClassName")
class n_2(private val statusRes: Int, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 1) throw UnsupportedOperationException("n_2 kind $kind is not written")
        StatusLabel(statusRes, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
