package l9

import app.belvanix.VectorIcon

/** The release build's restart of VmUiKt.VectorIcon (kind 0): runs it again with what it captured. */
class VectorIconRestart(private val resId: Int, private val changed: Int, private val testTag: String, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("VectorIconRestart kind $kind is not written")
        VectorIcon(resId, testTag, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
