// A readable alias of androidx.compose.ui.graphics.layer.GraphicsLayer with the members NavigationUi's copy of its
// draw reads (the library keeps them private): position, size, clip and outline, the draw block and its recording,
// the software-canvas paint and drawer, and the child layer tracking.
package app.layer;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.drawscope.CanvasDrawer;
import app.floatwindow.ListHolder;
import app.graphics.DrawPath;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerState {
    public final LayerImpl impl = new LayerImpl();
    public boolean released;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Function1 drawBlock;
    /** x in the high 32 bits, y in the low ones */
    public long topLeft;
    /** width in the high 32 bits, height in the low ones */
    public long size;
    public boolean clip;
    public Outline outline = new Outline.Rectangle(androidx.compose.ui.geometry.Rect.Companion.getZero());
    public Paint softwarePaint;
    public DrawPath outlinePath;
    public CanvasDrawer softwareDrawer;
    public final ListHolder childDependencies = new ListHolder(null, null);
    public int parentUsages;

    public GraphicsLayerState(Density density, Function1 drawBlock) {
        this.density = density;
        this.drawBlock = drawBlock;
    }

    /** Nothing to settle before a draw: the outline is set as it is. */
    public void prepare() {
    }

    public Outline outline() {
        return outline;
    }

    /** Runs the draw block on drawer, the software canvas's scope. */
    public void drawWith(CanvasDrawer drawer) {
        if (drawBlock != null) {
            drawBlock.invoke(drawer);
        }
    }
}
