// Part 4n: a readable alias of androidx.compose.ui.graphics.AndroidPath_androidKt (Path(), an AndroidPath on Android).
package graphics;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class PathBuilders {
    private PathBuilders() {
    }

    public static AndroidPath create() {
        return (AndroidPath) AndroidPath_androidKt.Path();
    }
}
