package app.activation2

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vm.model.ActivationSuccess
import app.vm.model.VerifyResult
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils

private val TIERS = listOf(
    R.string.feature_vmactivation_tier_8,
    R.string.feature_vmactivation_tier_11,
    R.string.feature_vmactivation_tier_14,
    R.string.feature_vmactivation_tier_other,
)

/*
 * The activation screen (route vm_activation): its steps, the subprocess one holding the pairing by code
 * (PairingScreens), the developer option and the other-device guide (ActivationOtherScreen).
 */

/**
 * The screen's body: a back button and [title], then the steps; [startIndex] is the step mode open at first
 * (1 subprocess, 2 battery, 4 service, 3 lock). Once the progress reaches success, [action] runs.
 */
@Composable
fun ActivationBody(
    state: VmActivationUiState,
    onEvent: (Any?) -> Any?,
    action: () -> Any?,
    onBack: () -> Any?,
    title: String,
    startIndex: Int,
) {
    val context = LocalContext.current
    val launchSettings: (Any?) -> Any? = remember(context) {
        { destination -> VmSupportUtils.openBatterySettings(context, destination as SettingsShortcut) }
    }
    LaunchedEffect(state.progress) {
        if (state.progress == ActivationSuccess) action()
    }
    var step by rememberSaveable { mutableIntStateOf(startIndex) }
    // The Android-version tier of the subprocess step: 8 to 10, 11 to 13 (pairing by code), 14 on, another device.
    var tier by rememberSaveable {
        mutableIntStateOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 2
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 1 else 0)
    }
    val toggle = { mode: Int -> step = if (step == mode) 0 else mode }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("activation")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }) { Text("←") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        var index = 1
        if (state.state.required) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TIERS.forEachIndexed { position, label ->
                    FilterChip(selected = tier == position, onClick = { tier = position }, label = { Text(stringResource(label)) })
                }
            }
            SubprocessActivationStep(step == 1, { toggle(1) }, state, "$index", tier == 1, tier == 3, launchSettings, onEvent)
            index++
        }
        BatteryStep(index, step == 2, { toggle(2) }, state) { launchSettings(SettingsShortcut.BATTERY_IGNORE_REQUEST) }
        ServiceStep(index + 1, { toggle(4) }, step == 4)
        LockStep(index + 2, { toggle(3) }, step == 3)
    }
}

/**
 * The subprocess step: lifting the phantom-process limit. Its body ([StepRowContent]) follows the tier the
 * screen's tabs picked: from another device ([otherTier]), by pairing with wireless debugging by code
 * ([pairingTier], Android 11 to 13), else by the developer option (Android 14 on). [launchSettings] opens a settings
 * shortcut, [onEvent] takes the view model's events.
 */
@Composable
fun SubprocessActivationStep(
    selected: Boolean,
    onSelect: () -> Any?,
    state: VmActivationUiState,
    title: String,
    pairingTier: Boolean,
    otherTier: Boolean,
    launchSettings: (Any?) -> Any?,
    onEvent: (Any?) -> Any?,
) {
    val done = state.state.subprocessStatus == VerifyResult.EFFECTIVE
    val hint = stringResource(
        if (done) R.string.feature_vmactivation_step_subprocess_hint_done else R.string.feature_vmactivation_step_subprocess_hint_unknown
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onSelect() }, modifier = Modifier.testTag("activation.step.subprocess")) { Text("$title  $hint") }
        if (!selected) return@Column
        // The step's body (StepRowContent): the other-device guide, or the recheck once done, else the
        // pairing by code or the developer option.
        val pairingOn = remember { mutableStateOf(false) }
        StepRowContent(
            otherTier, ya.c_2.of(onEvent), state.state.subprocessStatus == VerifyResult.UNVERIFIED, done, pairingTier,
            state, ya.c_2.of(launchSettings), pairingOn,
        ).e(this, v0.f0_2.w(currentComposer), 0)
    }
}
