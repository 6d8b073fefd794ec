// A readable alias of androidx.compose.ui.graphics.Canvas with the two clips NavigationUi's copy of GraphicsLayer.draw
// calls in their release-build form (a path clip without the clip op, a rect clip as a static), on the platform canvas.
package app.graphics;

import androidx.compose.ui.geometry.Rect;

public interface DrawCanvas extends androidx.compose.ui.graphics.Canvas {
    default void clipPath(DrawPath path) {
        androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(this).clipPath(path.nativePath);
    }

    default void clipPath(androidx.compose.ui.graphics.Path path) {
        androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(this).clipPath(androidx.compose.ui.graphics.AndroidPath_androidKt.asAndroidPath(path));
    }

    static void clipRect(DrawCanvas canvas, Rect rect) {
        androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas).clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
