package toggle

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import t2.j_2

/** The row toggles [value] on a click, with the given accessibility role. */
fun Modifier.switchToggle(value: Boolean, enabled: Boolean, role: j_2, onValueChange: (Boolean) -> Unit): Modifier =
  toggleable(value = value, enabled = enabled, role = j_2.role(role), onValueChange = onValueChange)
