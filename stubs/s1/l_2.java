// Part 4g: the release build's name for ui-graphics' AndroidPath_androidKt; a = Path(), the library's AndroidPath.
package s1;

import androidx.compose.ui.graphics.AndroidPath;

public final class l_2 {
    private l_2() {
    }

    public static AndroidPath a() {
        return new AndroidPath();
    }
}
