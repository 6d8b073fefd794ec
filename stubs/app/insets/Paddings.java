// The release build's alias of androidx.compose.foundation.layout.PaddingKt (a mask names parameters left at their
// default 0.dp, which the callers pass already).
package app.insets;

import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class Paddings {
    public static Modifier paddingAll(Modifier modifier, float all) {
        return LayoutDp.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }
}
