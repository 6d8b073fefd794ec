package app.progress

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An indeterminate circular spinner [size] dp wide; a colour of 0 (unspecified) takes material3's. */
@Composable
fun SpinnerBody(size: Float, color: Long, trackColor: Long, modifier: Modifier?) {
    CircularProgressIndicator(
        modifier = (modifier ?: Modifier).size(size.dp),
        color = if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
    )
}
