// The release build's name for foundation-layout's RowScopeInstance (declarations name RowScope); a is
// the library's own instance.
package w;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class a2_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private a2_2() {
    }
}
