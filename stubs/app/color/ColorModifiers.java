// The release build's readable name for androidx.compose.ui.graphics.GraphicsLayerModifierKt as JaltaLorSheetKt
// calls it; its "pointerInput" hands a GraphicsLayerScope block (the caller's block sets the layer's alpha) to
// graphicsLayer.
package app.color;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function1;

public final class ColorModifiers {
    private ColorModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
