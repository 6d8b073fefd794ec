package app.vmlist2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galtator.gcb.R

/** The VM list components' composable constants (the release build's singleton holder of VmListComponents' file). */
object `ComposableSingletons$FileListComponentsKt` {
    /** The more button's glyph. */
    @JvmField
    val moreIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.core_designsystem_ic_more), contentDescription = null)
    }
}
