package prompt

/** Shows a confirmation prompt (the plugin gate's "restart needed" question). */
interface PromptHost {
    fun show(request: PromptRequest)
}

/** A confirmation prompt: its message, whether it may be dismissed outside, its title, its two answers and its style. */
data class PromptRequest(
    val messageRes: Int,
    val cancelable: Boolean,
    val title: String?,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val style: Int,
)
