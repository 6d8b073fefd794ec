// Part c4: a readable alias of androidx.compose.foundation.layout.WindowInsetsHolder.Companion; viewMap is its
// map of the insets holders per view (private there, read through the class's own accessor).
package app.insets;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap viewMap = WindowInsetsHolder.access$getViewMap$cp();

    private InsetsRegistry() {
    }
}
