package c9

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import b9.ConfirmBody
import com.galtator.gcb.R

/**
 * The release build's merged dialog bodies (under this package's name), chosen by kind:
 * 1: the notification settings dialog: crash alerts need notifications; cancel dismisses it,
 * the settings button opens the system's notification settings.
 */
fun m0_2(onDismiss: () -> Unit, onOpenSettings: () -> Unit, kind: Int): @Composable () -> Unit = when (kind) {
    1 -> {
        {
            ConfirmBody(
                stringResource(R.string.crash_alert_title),
                stringResource(R.string.feature_vmactivation_step_notifications_hint),
                stringResource(R.string.core_ui_action_cancel) to onDismiss,
                stringResource(R.string.feature_vmactivation_notifications_settings) to onOpenSettings,
                "notifications.settings",
            )
        }
    }
    else -> throw UnsupportedOperationException("m0_2 kind $kind is not written")
}
