package shares

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galtator.plus.core.vmsdk.internal.screenViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.gallarel.GallaRelUiState
import app.gallarel.GallaRelViewModel
import app.vm.setup.SharedDirectory
import com.galtator.gcb.R
import com.galtator.plus.feature.gallarel.GallaRelEvent

/**
 * The shares tab of the files screen: the host directories shared into the VM (the screen's view
 * model's state), each with a way to stop sharing it.
 */
@Composable
fun SharesList(modifier: Modifier, listState: LazyListState, onShareEvent: (GallaRelEvent) -> Unit) {
    val viewModel: GallaRelViewModel = screenViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val shares = (state as GallaRelUiState).sharedDirectories.filterIsInstance<SharedDirectory>()
    LazyColumn(modifier, state = listState) {
        item { Text(stringResource(R.string.feature_gallarel_share_intro), Modifier.padding(12.dp)) }
        items(shares, key = { it.vmPath }) { share ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Text(share.hostPath + " \u2192 " + share.vmPath, Modifier.weight(1f).padding(vertical = 12.dp))
                TextButton(onClick = { onShareEvent(GallaRelEvent.RemoveShare(share.vmPath)) }) {
                    Text(stringResource(R.string.feature_gallarel_cancel))
                }
            }
        }
    }
}
