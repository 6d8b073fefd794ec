// The release build's alias of androidx.compose.foundation.layout.SizeKt, each member one call of the real function.
package layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import w.LayoutDp;

public final class Sizing {
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return LayoutDp.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return LayoutDp.size(modifier, size);
    }

    public static Modifier wrapWidth(Modifier modifier, boolean unbounded) {
        return SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), unbounded);
    }

    public static Modifier heightRange(Modifier modifier, float min, float max, int mask) {
        return LayoutDp.heightIn(modifier, min, max, mask);
    }

    /** defaultMinSize(size, size) */
    public static Modifier minSize(Modifier modifier, float size) {
        return w.LayoutDp2.defaultMinSize(modifier, size, size, 0);
    }
}
