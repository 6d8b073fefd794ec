// A readable alias of androidx.compose.foundation.layout.WindowInsetsHolder.Companion; viewMap is its
// map of the insets holders per view (private there, read once by reflection).
package app.insets;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class InsetsRegistry {
    public static final WeakHashMap viewMap = read();

    private InsetsRegistry() {
    }

    private static WeakHashMap read() {
        try {
            java.lang.reflect.Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("WindowInsetsHolder.viewMap", e);
        }
    }
}
