package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Content of a progress container (kind 1: the VM list's progress bar, VmListStyles.ProgressIndicator): the filled
 * part, from the start edge to [progress] of the width, in [color].
 */
class FeedbackLambda(private val progress: Float, private val color: Long, private val kind: Int) : Function3<BoxScope, Composer, Int, Unit> {
    private val content: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(Color(color.toULong())))
    }

    // The composable lambda is a ComposableLambda, one object for every arity, which a cast to a function type would
    // read as a two-argument function: it is called through its own type.
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
