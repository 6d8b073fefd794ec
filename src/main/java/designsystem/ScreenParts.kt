package designsystem

// The page parts of the files and backup screens (app.vm2.FileHelpers): scaffold, tab row, header,
// buttons and the selection mark.

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/** How a scaffold sits: a full page, or a page inside a sheet. */
enum class ScaffoldStyle { Page, Sheet }

/** One tab: its label and icon. */
data class TabItem(val text: String, val icon: Painter)

/** A page with a title bar (back button, [actions]), an optional bottom bar and its [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: String,
    onBack: () -> Unit,
    testTag: String = "page.title",
    actions: @Composable RowScope.() -> Unit = {},
    style: ScaffoldStyle = ScaffoldStyle.Page,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, Modifier.testTag(testTag)) },
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("$testTag.back")) {
                        Icon(painterResource(R.drawable.core_designsystem_ic_back), contentDescription = null)
                    }
                },
                actions = actions,
            )
        },
        bottomBar = bottomBar,
    ) { padding ->
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { content() }
    }
}

/** A row of [tabs]; [selected] is highlighted and a tap reports its index. */
@Composable
fun AppTabRow(
    tabs: List<TabItem>,
    selected: Int,
    onSelect: (Int) -> Unit,
    testTag: String,
    tabTestTag: (Int) -> String,
) {
    TabRow(selectedTabIndex = selected, modifier = Modifier.fillMaxWidth().testTag(testTag)) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selected,
                onClick = { onSelect(index) },
                modifier = Modifier.testTag(tabTestTag(index)),
                text = { Text(tab.text) },
                icon = { Icon(tab.icon, contentDescription = null, Modifier.size(20.dp)) },
            )
        }
    }
}

/** The main action button of a page. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier) =
    components.PrimaryButton(text, onClick, modifier, enabled)

/** A sheet's title row with its [actions] at the end. */
@Composable
fun SheetHeader(title: String, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        actions()
    }
}

/** The check mark of a selected card. */
@Composable
fun SelectionCheck(modifier: Modifier = Modifier) {
    Icon(
        painterResource(R.drawable.core_designsystem_ic_check),
        contentDescription = null,
        modifier = modifier.padding(8.dp).size(20.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}
