package compat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galtator.gcb.R

/** The tasks button of a title bar: a badge counts [count] open tasks (none at 0); a tap runs [onClick]. */
@Composable
fun TasksBadge(count: Int, testTag: String, onClick: () -> Unit, modifier: Modifier?) {
    IconButton(onClick = onClick, modifier = (modifier ?: Modifier).testTag(testTag)) {
        BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
            Icon(painterResource(R.drawable.core_designsystem_ic_apps), contentDescription = null, Modifier.padding(2.dp))
        }
    }
}


