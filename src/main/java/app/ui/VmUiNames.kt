package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier

// The release build's names of the app's page and dialog composables, as VmUiKt names them: each
// call hands on to the readable composable (PageBarDefaults.PageBarScreen, DialogComponents.dismissableDialog).

typealias k0_2 = Severity

private fun slot2(block: Any?): ya.e_2? = (block as Function2<*, *, *>?)?.let { ya.e_2.of(it) }

private fun slot3(block: Any?): ya.f_2? = (block as Function3<*, *, *, *>?)?.let { ya.f_2.of(it) }

/** A page with its top bar, bottom bar, snackbar host and content. */
object d1_2 {
    @JvmStatic
    fun c(
        title: String,
        modifier: Modifier?,
        onBack: (() -> Unit)?,
        backContentDescription: String?,
        actionText: String?,
        onAction: Any?,
        leadingContent: Any?,
        trailingContent: Any?,
        bottomBar: Any?,
        insets: WindowInsets?,
        target: PageTarget?,
        topContent: Any?,
        rowContent: Any?,
        topVisible: Boolean,
        bottomVisible: Boolean,
        animationsEnabled: Boolean,
        snackbarHost: Any?,
        content: f1.g_2,
        composer: v0.f0_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = PageBarDefaults.PageBarScreen(
        title, modifier, onBack?.let { ya.a_2.of(it) }, backContentDescription, actionText, slot2(onAction),
        slot3(leadingContent), slot3(trailingContent), slot2(bottomBar), insets, target, slot2(topContent),
        slot2(rowContent), topVisible, bottomVisible, animationsEnabled, slot2(snackbarHost), content, composer,
        changed, changed1, defaults,
    )
}

/** A dialog that a tap outside or back dismisses, in the tone of its severity. */
object j0_2 {
    @JvmStatic
    fun f(
        onDismiss: () -> Unit,
        modifier: Modifier?,
        severity: Severity?,
        content: f1.g_2,
        composer: v0.f0_2,
        changed: Int,
        defaults: Int,
    ) = DialogComponents.dismissableDialog(ya.a_2.of(onDismiss), modifier, severity, content, composer, changed, defaults)
}
