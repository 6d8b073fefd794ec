package modifier

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A modifier made in composition by [block] (Modifier.composed): the block gets the modifier, the composer and 0. */
class LambdaModifier(block: (Modifier, Composer, Int) -> Modifier) : Modifier by Modifier.composed(factory = { block(this, currentComposer, 0) })
