package uitags

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags the element with [tag] (null: untagged). */
fun Modifier.tagged(tag: String?): Modifier = if (tag == null) this else testTag(tag)
