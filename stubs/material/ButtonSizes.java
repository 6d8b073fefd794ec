// A readable alias of androidx.compose.material3.ButtonDefaults: MinWidth and MinHeight (dp).
package material;

import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ButtonSizes {
    public static final float MinWidth = dp("getMinWidth-D9Ej5fM");
    public static final float MinHeight = dp("getMinHeight-D9Ej5fM");

    private ButtonSizes() {
    }

    static float dp(String getter) {
        try {
            return (float) MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, getter,
                    MethodType.methodType(float.class)).invoke(ButtonDefaults.INSTANCE);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
