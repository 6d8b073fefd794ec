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
import androidx.compose.ui.unit.dp

/**
 * The release build's merged dialog bodies (under this package's name), chosen by kind: the first commit's
 * app.solvoza.ComposeContentLambda, a body on the dialog card's column (6: the report page's leave dialog, which asks
 * before unsent input is dropped: keep editing closes it, discard leaves the page).
 */
fun q2_2(state: MutableState<Any?>, kind: Int, onLeave: () -> Unit) = app.solvoza.ComposeContentLambda(state, kind, onLeave)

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
