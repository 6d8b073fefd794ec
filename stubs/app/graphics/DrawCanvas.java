// A readable alias of androidx.compose.ui.graphics.Canvas with the two clips NavigationUi's copy of GraphicsLayer.draw
// calls in their release-build form (a path clip without the clip op, a rect clip as a static), on the platform canvas.
package app.graphics;

import androidx.compose.ui.geometry.Rect;

public interface DrawCanvas extends androidx.compose.ui.graphics.Canvas {
    default void clipPath(DrawPath path) {
        NativeCanvases.nativeCanvas(this).clipPath(path.nativePath);
    }

    default void clipPath(androidx.compose.ui.graphics.Path path) {
        NativeCanvases.nativeCanvas(this).clipPath(androidx.compose.ui.graphics.AndroidPath_androidKt.asAndroidPath(path));
    }

    static void clipRect(DrawCanvas canvas, Rect rect) {
        NativeCanvases.nativeCanvas(canvas).clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
