package modifier

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A modifier made in composition by [block] (Modifier.composed): the block gets the modifier, the composer and 0. */
class LambdaModifier(block: Function3<Any?, Any?, Any?, Any?>) :
    Modifier by Modifier.composed(factory = { block(this, currentComposer, 0) as Modifier })
