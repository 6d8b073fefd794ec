package galronix.ui

import app.feedback.ReportViewModel
import app.feedback.messageShown
import app.feedback.submit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The release build's merged no-argument references to the app's methods, chosen by kind:
 * 14 and 15 the report view model's submit and messageShown.
 */
@Suppress("ClassName")
class q2_2(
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
            14 -> (receiver as ReportViewModel).submit()
            15 -> (receiver as ReportViewModel).messageShown()
            else -> throw UnsupportedOperationException("q2_2 kind $kind is not written")
        }
        return Unit
    }
}
