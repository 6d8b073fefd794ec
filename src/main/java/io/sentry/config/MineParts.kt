package io.sentry.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.screen.MineUiState
import app.vm.model.BatteryOptimizationState
import com.galtator.gcb.R

// Pieces of the mine tab's list that the release build kept outside the list's own lambdas: the crash-alert
// switch (UiHelpers.CrashAlertsToggle/toggleGroup), the background check's line (a_2.c), the header and the
// footer (a_2.a).

/** The crash-alert switch; [showBanner] tells that notifications are off, so no alert can be shown. */
@Composable
fun CrashAlertsToggle(enabled: Boolean, loading: Boolean, showBanner: Boolean, onToggle: (Any?) -> Any?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.crash_alert_channel), Modifier.weight(1f))
            Switch(enabled, { onToggle(it) }, Modifier.testTag("mine.crash-alerts"), enabled = !loading)
        }
        if (showBanner) {
            Text(stringResource(R.string.crash_alert_fallback), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The background check's line under the runtime section: shown when the battery or activation check could not be verified. */
@Composable
fun BackgroundStatus(state: MineUiState) {
    val unverified = state.activationError != null || state.batteryOptimizationError != null ||
        state.batteryOptimizationStatus == BatteryOptimizationState.UNVERIFIED
    if (!state.isBatteryOptimizationLoading && unverified) {
        Text(
            stringResource(R.string.global_background_unverified),
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp).testTag("mine.background.status"),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The top of the mine list: the app's name. */
@Composable
fun MineHeader() {
    Text(stringResource(R.string.app_name), Modifier.padding(16.dp).testTag("mine.header"), style = MaterialTheme.typography.headlineSmall)
}

/** The bottom of the mine list. */
@Composable
fun MineFooter() {
    Text(stringResource(R.string.mine_footer), Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.bodySmall)
}
