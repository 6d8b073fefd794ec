package app.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** The full height of a collapsible detail as last measured (app.textfield.ComposeLambda's last kind). */
class HeightHolder {
    var measuredHeight by mutableIntStateOf(0)
}
