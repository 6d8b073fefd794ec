// The release build's name for androidx.compose.foundation.layout.Arrangement (its getters turned
// into static fields by R8). Letters are matched by their uses.
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class i_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getSpaceBetween();

    public static Arrangement.HorizontalOrVertical g(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.Vertical h(float space) {
        return LayoutDp.spacedBy(space, Alignment.Companion.getCenterVertically());
    }
}
