// The library members of a class R8 merged under an app-range name (l8.a_2): TextUnit's sp and pack, Dp's
// lerp, painterResource and ContextCompat.checkSelfPermission, reached from Java; l8.a_2 (a_2.kt) hands each call
// here, so that its DataStore edit can be a Kotlin suspend member. The app's own members merged there (D, H, K) are
// not library code and are not written here.
package l8;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.content.ContextCompat;
import java.lang.invoke.MethodHandle;

public final class MergedLibraryMembers {
    private static final MethodHandle DP_LERP = l1.JvmNames.find(androidx.compose.ui.unit.DpKt.class, "lerp-Md-fbLM",
            float.class, float.class, float.class, float.class);

    private MergedLibraryMembers() {
    }

    /** value.sp (packed) */
    public static long J(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp (packed) */
    public static long I(double value) {
        return TextUnitKt.getSp(value);
    }

    /** a packed TextUnit of the given value and packed unit type */
    public static long Y(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** lerp(start, stop, fraction) of two dp values */
    public static float R(float start, float stop, float fraction) {
        try {
            return (float) DP_LERP.invoke(start, stop, fraction);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** painterResource(id) */
    public static Painter k0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static int r(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The simulate-SIM toggle's icon (SolvoZaContent): the filled phone icon of material-icons-core. */
    public static Painter H(Composer composer) {
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(
                androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE), composer, 0);
    }
}
