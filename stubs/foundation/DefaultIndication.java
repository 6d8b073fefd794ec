// A readable alias of androidx.compose.foundation.DefaultDebugIndication, LocalIndication's default
// (a package-private object there): INSTANCE is the library's own singleton, read once by reflection.
package foundation;

import androidx.compose.foundation.IndicationNodeFactory;

public final class DefaultIndication {
    public static final IndicationNodeFactory INSTANCE = read();

    private DefaultIndication() {
    }

    private static IndicationNodeFactory read() {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.foundation.DefaultDebugIndication").getField("INSTANCE");
            field.setAccessible(true);
            return (IndicationNodeFactory) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DefaultDebugIndication.INSTANCE", e);
        }
    }
}
