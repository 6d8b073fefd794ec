package app.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A box of [sizeDp] with [content] in its centre (the floating ball). */
@Composable
fun FloatingContainer(sizeDp: Float, modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.size(sizeDp.dp), contentAlignment = Alignment.Center) {
        content()
    }
}
