package app.core;

import androidx.compose.runtime.Composer;

/**
 * The release build's outline class under the name that these callers import: the same code
 * sequences as a0.f2_2 and IconFactory (painter reads in their replace groups, group starts, node
 * hash updates, hash, text and limb-product steps), each handed to the one that holds it.
 */
public final class f2_2 {
    private f2_2() {
    }

    public static int a(Object value, int acc, int multiplier) {
        return a0.f2_2.a(value, acc, multiplier);
    }

    public static long b(long x, long y, long carry, long addend) {
        return IconFactory.multiplyAdd(x, y, carry, addend);
    }

    public static StringBuilder o(String first, String second, Object firstValue, Object secondValue, String third) {
        return a0.f2_2.o(first, second, firstValue, secondValue, third);
    }

    /** A builder holding first, value and second, for more to be appended. */
    public static StringBuilder p(String first, Object value, String second) {
        return IconFactory.concatParts(first, value, second);
    }

    /** The painter of a drawable, in its replace groups. */
    public static androidx.compose.ui.graphics.painter.Painter s(int resId, Composer composer, int changed, boolean innerIsNode, boolean middleIsNode) {
        return IconFactory.iconPainter(resId, composer, changed, innerIsNode, middleIsNode);
    }

    public static void u(int outerKey, int middleKey, int innerKey, Composer composer) {
        a0.f2_2.u(outerKey, middleKey, innerKey, composer);
    }

    public static void v(int keyHash, Composer composer, Object setter, Composer sameComposer, Object initializer) {
        IconFactory.setCompositeHash(keyHash, composer, setter, sameComposer, initializer);
    }
}
