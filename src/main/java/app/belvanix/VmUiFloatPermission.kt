@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import app.floatwindow.DialogContent
import app.ui.DialogComponents
import app.ui.Severity

/**
 * The float window's permission dialog, shown by the display screen while its float entry waits for the
 * overlay permission: the permission's title, message and buttons (DialogContent kind 1), cancel running
 * [onDismiss] and settings [onOpenSettings]; laid out as the float's shutdown confirmation is.
 */
fun NotificationPermissionDialog(onDismiss: Function0<*>, onOpenSettings: Function0<*>, composer: v0.f0_2, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val tag = m2.h0_2.w(androidx.compose.ui.Modifier, "solvoza.float.permission")
    val content = f1.m_2.d(1487577755, DialogContent(ya.a_2.of(onDismiss), ya.a_2.of(onOpenSettings), 1), composer)
    DialogComponents.withDialogType(tag, Severity.Warning, content, composer, 438)
}
