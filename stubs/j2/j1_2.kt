// Stand-in: R8's class of androidx.compose.ui.layout's default layer block (an empty GraphicsLayerScope block, private
// to the library). Only app/textfield/LayoutActions kind 0 names it, and nothing creates that kind.
package j2

import androidx.compose.ui.graphics.GraphicsLayerScope

class j1_2 private constructor() : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {}

    companion object {
        @JvmField val c = j1_2()
    }
}
