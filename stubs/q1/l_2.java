// Part 4g: the release build's name for ui's FocusManager (its uses as a type name the real interface, part 4b);
// a = clearFocus with force left at its default (false).
package q1;

import androidx.compose.ui.focus.FocusManager;

public final class l_2 {
    private l_2() {
    }

    public static void a(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}
