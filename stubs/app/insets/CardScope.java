// The release build's alias of androidx.compose.foundation.layout.BoxScopeInstance (instance, fillWith) and
// ColumnScopeInstance (INSTANCE: the scope the dialog and panel columns hand their content).
package app.insets;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class CardScope {
    public static Modifier fillWith(BoxScope scope, Modifier modifier) {
        return scope.matchParentSize(modifier);
    }

    public static final ColumnScopeInstance INSTANCE = ColumnScopeInstance.INSTANCE;

    public static final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
}
