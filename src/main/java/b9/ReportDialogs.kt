package b9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/**
 * The release build's merged dialog bodies (under this package's name), chosen by kind:
 * 6: the report page's leave dialog, which asks before unsent input is dropped: keep editing
 * closes it, discard closes it and leaves the page.
 */
fun q2_2(state: MutableState<Any?>, kind: Int, onLeave: () -> Unit): @Composable () -> Unit = when (kind) {
    6 -> {
        {
            ConfirmBody(
                stringResource(R.string.report_discard_title),
                stringResource(R.string.report_discard_message),
                stringResource(R.string.report_keep_editing) to { state.value = false },
                stringResource(R.string.report_discard) to {
                    state.value = false
                    onLeave()
                },
                "report.discard",
            )
        }
    }
    else -> throw UnsupportedOperationException("q2_2 kind $kind is not written")
}

/** A dialog body: title, message, and a dismiss and a confirm button. */
@Composable
internal fun ConfirmBody(
    title: String,
    message: String,
    dismiss: Pair<String, () -> Unit>,
    confirm: Pair<String, () -> Unit>,
    tag: String,
) {
    Column(Modifier.padding(24.dp).testTag(tag), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message, style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = dismiss.second, modifier = Modifier.testTag("$tag.dismiss")) { Text(dismiss.first) }
            TextButton(onClick = confirm.second, modifier = Modifier.testTag("$tag.confirm")) { Text(confirm.first) }
        }
    }
}
