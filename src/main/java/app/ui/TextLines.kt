package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A list of lines (VmSupportUtils.ListContent, app.dispatch.LambdaDispatcher kind 16): one text each, top to bottom. */
@Composable
fun TextLines(lines: List<String>) {
    Column {
        for (line in lines) Text(line)
    }
}
