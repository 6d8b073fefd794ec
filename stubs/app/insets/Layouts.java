// The release build's alias of androidx.compose.foundation.layout.PaddingKt + androidx.compose.foundation.layout.SpacerKt (a mask names parameters left at their
// default 0.dp, which the callers pass already).
package app.insets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class Layouts {
    public static void Spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return LayoutDp.padding(modifier, start, top, end, bottom);
    }
}
