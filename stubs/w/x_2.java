// The release build's name for androidx.compose.foundation.layout's ColumnScopeInstance, the scope that a
// Column hands to its content (Kotlin code cannot name that class: it is internal there).
package w;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class x_2 {
    private x_2() {
    }

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    /** scope.weight(modifier, 1f, true), R8's weight$default with its constant weight and fill folded */
    public static androidx.compose.ui.Modifier b(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
