package app.belvizo

import android.text.format.Formatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import io.sentry.config.ActionRow

/**
 * A sheet row that frees storage (io.sentry.config.a_2.n): its label over the bytes [provider] reports freed (none
 * while it reports null); a tap runs [onClick] and a long press [onLongClick].
 */
@Composable
fun FreedBytesRow(labelRes: Int, provider: FreedBytesProvider, onClick: () -> Any?, onLongClick: () -> Any?) {
    val freed = provider.freedBytes
    val context = LocalContext.current
    ActionRow(
        title = stringResource(labelRes),
        subtitle = if (freed == null) "" else Formatter.formatShortFileSize(context, freed),
        tag = "freed.$labelRes",
        onClick = { onClick() },
        onLongClick = { onLongClick() },
    )
}
