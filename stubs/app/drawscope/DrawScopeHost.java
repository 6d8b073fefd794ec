// A readable alias of androidx.compose.ui.graphics.drawscope.DrawScope as NavigationUi's copy of GraphicsLayer.draw
// reads it: a scope whose draw context (the release build merged DrawContext into app.core.TypefaceFallback) holds
// the canvas, the size and the layer drawn into.
package app.drawscope;

public interface DrawScopeHost {
    app.core.TypefaceFallback getDrawContext();
}
