package app.vmlist.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The home list's refresh indicator slot (kind 2): a spinner in the middle while the list loads. */
class IndicatorLambdas(@JvmField val kind: Int, @JvmField val onRetry: ya.a_2) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().testTag("home.loading"), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)
}
