// A readable alias of androidx.compose.ui.graphics.layer.GraphicsLayerImpl as NavigationUi's copy of
// GraphicsLayer.draw reads it: the recorded content of a layer and its draw properties. Recording keeps the block,
// and drawing runs it on the canvas.
package app.layer;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.graphics.DrawCanvas;
import kotlin.jvm.functions.Function1;

public final class LayerImpl {
    private Function1 recorded;
    private GraphicsLayerState recordedLayer;
    public float alpha = 1.0F;
    public float shadowElevation;
    public ColorFilter colorFilter;
    /** BlendMode.SrcOver */
    public int blendMode = 3;
    public int compositingStrategy;
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();

    public boolean isRecorded() {
        return recorded != null;
    }

    public void record(Density density, LayoutDirection layoutDirection, GraphicsLayerState layer, Function1 drawBlock) {
        this.recorded = drawBlock;
        this.recordedLayer = layer;
    }

    public float shadowElevation() {
        return shadowElevation;
    }

    public float alpha() {
        return alpha;
    }

    public ColorFilter colorFilter() {
        return colorFilter;
    }

    public int blendMode() {
        return blendMode;
    }

    public int compositingStrategy() {
        return compositingStrategy;
    }

    public android.graphics.Matrix matrix() {
        return matrix;
    }

    public void draw(DrawCanvas canvas) {
        if (recorded != null && recordedLayer != null && recordedLayer.softwareDrawer != null) {
            recorded.invoke(recordedLayer.softwareDrawer);
        }
    }
}
