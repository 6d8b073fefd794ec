package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.vm.model.Failed
import app.vm.setup.CreateVmProgress

/**
 * The create screen's install row (UiHelpers.InstallProgress): a failure's detail, else the running install's stage
 * with a progress bar, else the install button (enabled by [canInstall]) that hands Unit to [onInstall].
 */
@Composable
fun InstallProgressRow(progress: CreateVmProgress?, failure: Failed?, canInstall: Boolean, onInstall: ((Any?) -> Any?)?) {
    Column {
        when {
            failure != null -> Text(failure.technicalDetail ?: failure.kind?.toString() ?: "")
            progress != null -> {
                Text(progress.stage?.name ?: "")
                LinearProgressIndicator()
            }
            else -> Button(onClick = { onInstall?.invoke(Unit) }, enabled = canInstall) { Text("Install") }
        }
    }
}
