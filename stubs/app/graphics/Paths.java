// Part 4n: a readable alias of androidx.compose.ui.graphics.AndroidPath_androidKt (Path(), an AndroidPath on Android).
package app.graphics;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class Paths {
    private Paths() {
    }

    public static AndroidPath newPath() {
        return (AndroidPath) AndroidPath_androidKt.Path();
    }
}
