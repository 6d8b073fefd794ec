package vmui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galtator.gcb.R

/** A screen's save action: a text button "Save", enabled while [enabled], running [onClick]. */
@Composable
fun saveButton(enabled: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag("action.save"), enabled = enabled) {
        Text(stringResource(R.string.core_ui_action_save))
    }
}
