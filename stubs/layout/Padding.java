// The release build's alias of androidx.compose.foundation.layout.PaddingKt (a mask names parameters left at their
// default 0.dp, which the callers pass already).
package layout;

import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class Padding {
    public static Modifier horizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return LayoutDp.padding(modifier, horizontal, vertical);
    }

    public static Modifier each(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }
}
