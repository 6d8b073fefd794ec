@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

/**
 * The float window's permission dialog, shown by the display screen while its float entry waits for the
 * overlay permission: the first commit's [NotificationSettingsDialog] (its body c9.m0_2 kind 1, DialogContent's
 * permission prompt) under the name the display calls it by; cancel runs [onDismiss], settings [onOpenSettings].
 */
@Suppress("UNCHECKED_CAST")
fun NotificationPermissionDialog(onDismiss: Function0<*>, onOpenSettings: Function0<*>, composer: v0.f0_2, changed: Int) =
    NotificationSettingsDialog(onDismiss as () -> Unit, onOpenSettings as () -> Unit, composer, changed)
