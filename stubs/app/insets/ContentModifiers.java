// The release build's alias of androidx.compose.foundation.layout.BoxScopeInstance.
package app.insets;

import androidx.compose.foundation.layout.BoxScopeInstance;

public final class ContentModifiers {
    public static final BoxScopeInstance INSTANCE = BoxScopeInstance.INSTANCE;
}
