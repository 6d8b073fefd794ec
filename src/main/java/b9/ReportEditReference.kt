package b9

import app.feedback.ReportAttachment
import app.feedback.ReportViewModel
import app.feedback.describe
import app.feedback.referenceCopyResult
import app.feedback.remove
import app.feedback.selectTime
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The release build's merged one-argument references to the app's methods, chosen by kind:
 * 25 to 28 the report view model's describe, remove, selectTime and referenceCopyResult.
 */
class ReportEditReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            25 -> (receiver as ReportViewModel).describe(p1 as String)
            26 -> (receiver as ReportViewModel).remove(p1 as ReportAttachment)
            27 -> (receiver as ReportViewModel).selectTime(p1 as Long)
            28 -> (receiver as ReportViewModel).referenceCopyResult(p1 as Boolean)
            else -> throw UnsupportedOperationException("ReportEditReference kind $kind is not written")
        }
        return Unit
    }
}
