package solvoza

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/** The display screen's events: app.solvoza.SolvoZaEvent. */
typealias SolvoZaEvent = app.solvoza.SolvoZaEvent

/**
 * The actions of a paste waiting on the display screen: send the host clipboard's text into the
 * VM's input (SubmitTextAction), or drop it (the controls hide).
 */
@Composable
fun PendingPasteActions(onEvent: (SolvoZaEvent) -> Unit) {
    @Suppress("DEPRECATION")
    val clipboard = LocalClipboardManager.current
    Row(Modifier.padding(horizontal = 12.dp)) {
        Text(stringResource(R.string.feature_solvoza_text_prepare_paste), Modifier.weight(1f).padding(vertical = 12.dp))
        TextButton(
            onClick = { clipboard.getText()?.text?.let { onEvent(app.solvoza.SubmitTextAction(it, true)) } },
            modifier = Modifier.testTag("solvoza.text.paste"),
        ) { Text(stringResource(R.string.feature_solvoza_text_paste)) }
        TextButton(onClick = { onEvent(app.solvoza.ClearAction.INSTANCE) }, modifier = Modifier.testTag("solvoza.text.cancel")) {
            Text(stringResource(R.string.feature_solvoza_text_cancel))
        }
    }
}
