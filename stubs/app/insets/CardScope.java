// Part 4b: the release build's alias of androidx.compose.foundation.layout.BoxScopeInstance.
package app.insets;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class CardScope {
    public static Modifier fillWith(BoxScope scope, Modifier modifier) {
        return scope.matchParentSize(modifier);
    }

    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;

    public static final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
}
