package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.LifecycleOwner

/** The content of a tab of the VM apps' page (activation.ui.SwitchLambda kind 7): the title, then the tab's label. */
object AppsTab {
    @JvmStatic
    @Composable
    fun Content(title: String, tab: tabs.AppsTab, modifier: Modifier, textStyle: TextStyle, @Suppress("UNUSED_PARAMETER") lifecycleOwner: LifecycleOwner) {
        Column(modifier.testTag("apps.tab")) {
            Text(title, style = textStyle)
            Text(tab.label)
        }
    }
}
