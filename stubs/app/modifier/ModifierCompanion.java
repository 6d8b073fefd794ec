// The release build's alias of androidx.compose.ui.Modifier.Companion.
package app.modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion instance = Modifier.Companion;
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion a = Modifier.Companion;
}
