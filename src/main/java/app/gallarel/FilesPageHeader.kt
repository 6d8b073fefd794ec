@file:JvmName("FilesPageHeaderKt")

package app.gallarel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vm2.FileHelpers
import com.galtator.gcb.R
import kotlinx.coroutines.launch

/**
 * The files list's header item (FilesHeader; GallaRelAction is its restart): back, the title in [titleSize] sp (a tap
 * scrolls both panes' lists to the top), the tasks badge, the subtitle under it, and the state's message while the
 * banner is both shown and visible.
 */
@Composable
fun FilesPageHeader(
    title: String,
    state: GallaRelUiState,
    onEvent: (FilesAction) -> Unit,
    titleSize: Float,
    subtitle: String?,
    showBanner: Boolean,
    onBack: () -> Unit,
    bannerVisible: Boolean,
    hostList: LazyListState,
    vmList: LazyListState,
) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().testTag("files.header")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, modifier = Modifier.testTag("files.header.back")) {
                Icon(painterResource(R.drawable.core_designsystem_ic_back), contentDescription = null)
            }
            Text(
                title,
                Modifier.weight(1f).clickable {
                    scope.launch { hostList.scrollToItem(0) }
                    scope.launch { vmList.scrollToItem(0) }
                },
                fontSize = titleSize.sp,
            )
            FileHelpers.TasksButton(state) { onEvent(OpenTasks.INSTANCE) }
        }
        if (subtitle != null) {
            Text(subtitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        }
        val message = state.message
        if (showBanner && bannerVisible && message != null) {
            Text(uitext.UiMessageText.asString(message, v0.f0_2.w(currentComposer)), Modifier.padding(16.dp).testTag("files.header.banner"), color = MaterialTheme.colorScheme.error)
        }
    }
}
