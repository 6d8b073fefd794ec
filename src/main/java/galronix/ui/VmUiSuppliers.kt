package galronix.ui

import androidx.compose.runtime.mutableStateOf

/**
 * The release build's merged no-argument lambdas that VmUiKt makes, chosen by kind:
 * 5: the clock of an operation's event report (System.currentTimeMillis),
 * 10: the submitting dialog's dismiss, which does nothing,
 * 12, 13: the initial value of the report screen's leave-dialog and time-picker flags (false).
 */
class VmUiSuppliers(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> System.currentTimeMillis()
        10 -> Unit
        12, 13 -> mutableStateOf(false)
        else -> throw UnsupportedOperationException("VmUiSuppliers kind $kind is not written")
    }
}
