// Part 4j: a readable alias of androidx.compose.material3.ButtonDefaults: MinHeight (dp).
package material;

import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class MaterialDimens {
    public static final float MinHeight = minHeight();

    private MaterialDimens() {
    }

    private static float minHeight() {
        try {
            return (float) MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "getMinHeight-D9Ej5fM",
                    MethodType.methodType(float.class)).invoke(ButtonDefaults.INSTANCE);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
