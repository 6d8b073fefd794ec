package app.textfield

import androidx.compose.ui.unit.dp

/** The pager snapping's positional threshold: a slow fling past it (or past half a page) changes the page. */
object PagerDefaults {
    val positionalThreshold = 56.dp
}
