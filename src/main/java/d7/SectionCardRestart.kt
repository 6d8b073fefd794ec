package d7

import androidx.compose.ui.Modifier
import app.belvanix.SectionCard

/** The release build's restart of VmUiKt.SectionCard (kind 0): runs it again with what it captured. */
class SectionCardRestart(private val modifier: Modifier?, private val content: f1.g_2, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("SectionCardRestart kind $kind is not written")
        SectionCard(modifier, content, v0.f0_2.w(composer), v0.p_2.L(changed or 1))
        return Unit
    }
}
