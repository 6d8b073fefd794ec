// A readable alias of androidx.compose.ui.graphics.drawscope.CanvasDrawScope as NavigationUi's copy of
// GraphicsLayer.draw reads it: the draw parameters (density, direction) and the draw context over them.
package app.drawscope;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class CanvasDrawer implements DrawScopeHost {
    public final CanvasDrawScope.DrawParams params = new CanvasDrawScope().getDrawParams();
    public final app.core.TypefaceFallback context = new app.core.TypefaceFallback(this);

    @Override
    public app.core.TypefaceFallback getDrawContext() {
        return context;
    }
}
