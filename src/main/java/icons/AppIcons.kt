package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

/** The icons of the files screen's tabs. */
object AppIcons {
    /** The drawable [id] as a painter. */
    @Composable
    @JvmStatic
    fun painter(id: Int): Painter = painterResource(id)

    /** The share icon. */
    @Composable
    @JvmStatic
    fun share(): Painter = rememberVectorPainter(Icons.Filled.Share)
}
