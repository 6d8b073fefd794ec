@file:JvmName("ActivationStepParts")

package activation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.activation.steps.ActivationIcon
import com.galtator.gcb.R

/** An activation step's hint line (SettingsComponents.stepHint): [text] in the secondary text colour. */
@Composable
fun StepHint(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/**
 * An activation step's action (SettingsComponents.stepAction): [text] after [icon] where there is one, tagged [testTag];
 * a step that is [done], or a [secondary] action, shows it outlined, the step's open action a filled button.
 */
@Composable
fun StepAction(text: String, onClick: () -> Any?, modifier: Modifier?, icon: Any?, done: Boolean, secondary: Boolean, testTag: String?) {
    val tagged = (modifier ?: Modifier).fillMaxWidth().let { if (testTag != null) it.testTag(testTag) else it }
    val content: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon is Painter) Icon(icon, null, Modifier.size(18.dp))
            Text(text)
        }
    }
    if (done || secondary) OutlinedButton({ onClick() }, tagged) { content() } else Button({ onClick() }, tagged) { content() }
}

/** An activation step's illustration (app.common.VmHelpers.activationIllustration): the step's icon, large and centred. */
@Composable
fun StepIllustration(icon: ActivationIcon, modifier: Modifier?) {
    val drawable = when (icon) {
        ActivationIcon.BATTERY -> R.drawable.core_designsystem_ic_batt
    }
    Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Icon(painterResource(drawable), null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
    }
}
