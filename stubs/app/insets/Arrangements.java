// The release build's alias of androidx.compose.foundation.layout.Arrangement, each member one call of the real function.
package app.insets;

import androidx.compose.foundation.layout.Arrangement;
import w.LayoutDp;

public final class Arrangements {
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical spacedByHorizontal(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static Arrangement.HorizontalOrVertical spacedByVertical(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();

    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();

    public static final Arrangement.Horizontal DEFAULT = Arrangement.INSTANCE.getStart(); // read as a Row's default

    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();

    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    public static final Arrangement.HorizontalOrVertical SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();

    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();

    public static final Arrangement.Vertical VERTICAL_DEFAULT = Arrangement.INSTANCE.getTop();

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();

    public static final Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart(); // read as a Row's default

    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
