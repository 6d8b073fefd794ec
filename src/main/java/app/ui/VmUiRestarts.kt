package app.ui

import androidx.compose.ui.Modifier
import app.belvanix.ExpandChevron

/** The release build's restart of VmUiKt.ExpandChevron (kind 0): runs it again with what it captured. */
@Suppress("ClassName")
class l0_2(private val expanded: Boolean, private val modifier: Modifier?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("l0_2 kind $kind is not written")
        ExpandChevron(expanded, modifier, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
