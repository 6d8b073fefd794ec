@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import app.feedback.ReportUiState

/**
 * The report page's content ([ReportContent]) under the name and in the forms its restart, app.feedback.ReportScreenContent,
 * calls it by: the same arguments in the same order (description, attachment removal, submit, message shown, back, add,
 * time, reference copy), the callbacks under their release-build names.
 */
@Suppress("UNCHECKED_CAST")
fun ReportScreen(
    state: ReportUiState,
    onDescribe: ya.c_2,
    onRemove: ya.c_2,
    onSubmit: ya.a_2,
    onMessageShown: ya.a_2,
    onBack: ya.a_2,
    onAdd: ya.a_2,
    onSelectTime: ya.c_2,
    onReferenceCopyResult: ya.c_2,
    composer: v0.f0_2,
    changed: Int,
) {
    ReportContent(
        state, onDescribe as (String) -> Unit, onRemove as (Any?) -> Unit, onSubmit as () -> Unit, onMessageShown as () -> Unit,
        onBack as () -> Unit, onAdd as () -> Unit, onSelectTime as (Long) -> Unit, onReferenceCopyResult as (Boolean) -> Unit,
        composer, changed,
    )
}
