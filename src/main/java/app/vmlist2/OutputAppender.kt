package app.vmlist2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.galtator.gcb.R

/** The list row's manage glyph (TitleComposables.title): the gear icon. */
class OutputAppender private constructor() : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.core_designsystem_ic_gear), contentDescription = null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The same glyph when a box hands its scope first (VmUtils.ActionIcon draws the content in a box). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        invoke(composer, changed)
    }

    companion object {
        @JvmField
        val Instance = OutputAppender()
    }
}
