package holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

/** The saved state of one screen: [content]'s saveable state is kept under [key]. */
typealias ScreenStateHolder = SaveableStateHolder

@Composable
fun ScreenStateHolder.Provide(key: Any, content: @Composable () -> Unit) = SaveableStateProvider(key, content)
