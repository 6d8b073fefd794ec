@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

// The mine tab's logo and hint rows (MineContentSlot, ResourceHintSlot).

/** A drawable resource as an image, under the test tag [tag]. */
@Composable
fun taggedImage(resId: Int, tag: String) {
    Image(painterResource(resId), contentDescription = null, modifier = Modifier.testTag(tag))
}

/** A string resource as a small hint line in the scheme's secondary text colour. */
@Composable
fun hintText(resId: Int) {
    val scheme = app.style.StatusColors.current(androidx.compose.runtime.currentComposer)
    Text(stringResource(resId), color = Color(scheme.secondaryText.toULong()), fontSize = 12.sp)
}
