// Part p24: foundation's SelectionHandleInfo under its obfuscated name (DrawCommand kind 3, which nothing in this
// program builds): info is the library's own value, made through its constructor, which the library keeps private.
package q0;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import java.lang.reflect.Constructor;

@SuppressWarnings("ClassName")
public final class g0_2 {
    public final SelectionHandleInfo info;

    public g0_2(Handle handle, long position, f0_2 anchor, boolean visible) {
        try {
            Constructor<SelectionHandleInfo> constructor = SelectionHandleInfo.class.getDeclaredConstructor(
                    Handle.class, long.class, SelectionHandleAnchor.class, boolean.class);
            constructor.setAccessible(true);
            info = constructor.newInstance(handle, position, anchor.anchor, visible);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
