package app.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.galtator.gcb.R

/** A saved screen's edit button in its option row (app.solvoza.ComposeContentLambda kind 12): [onEdit] on a tap. */
@Composable
fun ScreenEditButton(testTag: String, name: String, onEdit: () -> Unit) {
    IconButton(onClick = onEdit, modifier = Modifier.testTag(testTag)) {
        Icon(painterResource(R.drawable.core_designsystem_ic_edit), contentDescription = name)
    }
}
