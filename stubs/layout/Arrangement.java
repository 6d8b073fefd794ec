// The release build's alias of androidx.compose.foundation.layout.Arrangement, each member one call of the real function.
package layout;

import w.LayoutDp;

public final class Arrangement {
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutDp.spacedBy(space);
    }

    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Default = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(); // read as a Row's default

    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
