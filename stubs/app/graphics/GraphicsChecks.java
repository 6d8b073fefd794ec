// A readable alias of ui-graphics' throwIllegalStateException (held in AndroidPath_androidKt).
package app.graphics;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class GraphicsChecks {
    private GraphicsChecks() {
    }

    public static void illegalState(String message) {
        AndroidPath_androidKt.throwIllegalStateException(message);
    }
}
