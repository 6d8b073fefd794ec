package galronix.ui

import app.feedback.ReportViewModel
import app.feedback.messageShown
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The release build's merged no-argument references to the app's methods, chosen by kind:
 * 14 and 15 the report view model's submit and messageShown. Submit is the first commit's, ActionDispatcher kind 14
 * under the same reference: the state shows it submitting while CoroutineTask kind 6 sends it on the IO dispatcher.
 */
class ReportSubmitReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            14 -> ActionDispatcher(0, receiver, ReportViewModel::class.java, "submit", "submit()V", 0, 0, 14).invoke()
            15 -> (receiver as ReportViewModel).messageShown()
            else -> throw UnsupportedOperationException("ReportSubmitReference kind $kind is not written")
        }
        return Unit
    }
}
