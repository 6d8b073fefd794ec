// The release build's name for androidx.compose.ui.Alignment.Companion, whose getters R8 turned
// into static fields. Each field reads the library's own constant. Letters are matched by their uses.
package l1;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment d = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment l = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment x = Alignment.Companion.getCenterEnd();
    public static final Alignment b = Alignment.Companion.getBottomStart();
    public static final Alignment t = Alignment.Companion.getBottomCenter();
    public static final Alignment r = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical y = Alignment.Companion.getTop();
    public static final Alignment.Vertical X = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical Y = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal Z = Alignment.Companion.getStart();
    public static final Alignment.Horizontal w1 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal x1 = Alignment.Companion.getEnd();
}
