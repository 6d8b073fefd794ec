// Part 4i: the release build's name for androidx.compose.foundation.layout's ColumnScopeInstance, the scope that a
// Column hands to its content (Kotlin code cannot name that class: it is internal there).
package w;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class x_2 {
    private x_2() {
    }

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
