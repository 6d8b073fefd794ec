package buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The activation screen's submit button (ActivationButtons.submitButton): [label], an [icon] before it when given,
 * a progress mark instead while [loading]; clicks reach [onClick] only while [enabled].
 */
@Composable
fun SubmitButton(label: String, onClick: () -> Any?, modifier: Modifier?, icon: Painter?, loading: Boolean, enabled: Boolean, tag: String?) {
    var buttonModifier = modifier ?: Modifier
    if (tag != null) buttonModifier = buttonModifier.testTag(tag)
    Button(onClick = { onClick() }, modifier = buttonModifier, enabled = enabled && !loading) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(8.dp))
            } else if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
    }
}

/** The line under the submit button that says why it can't be used yet (ActivationButtons.reasonText). */
@Composable
fun ReasonText(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}
