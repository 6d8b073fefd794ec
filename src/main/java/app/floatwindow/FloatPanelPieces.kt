package app.floatwindow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/** An option row of the float panel. */
@Composable
fun FloatOptionItem(painter: Painter, label: String, onClick: () -> Any?, checked: Boolean?, alpha: Float, padding: Int) {
    Row(
        Modifier.fillMaxWidth().alpha(alpha).clickable { onClick() }.padding(padding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, Modifier.weight(1f))
        if (checked == true) {
            Icon(painterResource(R.drawable.core_designsystem_ic_check), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

/** The float's lock state, and whether it is shown. */
@Composable
fun FloatStatusIcons(shown: Boolean, locked: Boolean) {
    Row(Modifier.alpha(if (shown) 1f else 0.5f), verticalAlignment = Alignment.CenterVertically) {
        val icon = if (locked) R.drawable.core_designsystem_ic_lock else R.drawable.core_designsystem_ic_unlock
        val label = if (locked) R.string.feature_solvoza_float_unlock else R.string.feature_solvoza_float_lock
        Icon(painterResource(icon), contentDescription = stringResource(label), modifier = Modifier.size(16.dp))
    }
}

/** A progress bar of the float panel. */
@Composable
fun FloatProgressBar(fraction: Float, modifier: Modifier, enabled: Boolean) {
    LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = modifier.alpha(if (enabled) 1f else 0.38f))
}
