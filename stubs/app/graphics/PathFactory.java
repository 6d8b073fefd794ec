// A readable alias of androidx.compose.ui.graphics.AndroidPath_androidKt: create is Path(), an AndroidPath on
// this platform, which the callers keep as one.
package app.graphics;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class PathFactory {
    private PathFactory() {
    }

    public static AndroidPath create() {
        return (AndroidPath) AndroidPath_androidKt.Path();
    }
}
