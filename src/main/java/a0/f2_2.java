package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared code sequences of the app (hash steps, string building, Compose group and node-update
 * steps) that the release build moved out of their callers into this class.
 */
public final class f2_2 {
    private f2_2() {
    }

    public static int a(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder o(String first, String second, Object firstValue, Object secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder q(String first, Object firstValue, String second, Object secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder x(StringBuilder builder, Object firstValue, String first, Object secondValue, String second) {
        return builder.append(firstValue).append(first).append(secondValue).append(second);
    }

    /** Opens the three nested replace groups around a painter read. */
    public static void u(int outerKey, int middleKey, int innerKey, Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(middleKey);
        composer.startReplaceGroup(innerKey);
    }

    /** Reads a painter resource, then closes the two inner groups that u opened. */
    public static Painter s(int resId, Composer composer, int changed, boolean innerIsNode, boolean middleIsNode) {
        Painter painter = PainterResources_androidKt.painterResource(resId, composer, changed & 0xe);
        id.n_2.end(composer, innerIsNode);
        id.n_2.end(composer, middleIsNode);
        return painter;
    }

    /** The key-hash step of a layout node update, then its one-time initializer. */
    public static void v(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 initializer) {
        org.bouncycastle.jcajce.provider.digest.a_2.u(keyHash, composer, setter, sameComposer, initializer);
    }
}
