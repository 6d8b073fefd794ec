package la;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * R8 merged holder of the release build: kotlin.collections.SetsKt members, Compose ui's stringResource and
 * androidx.activity's photo-picker checks,
 * each calling the real one.
 */
public class c0_2 {
    protected c0_2() {}

    public static kotlin.collections.builders.SetBuilder B(kotlin.collections.builders.SetBuilder builder) { return (kotlin.collections.builders.SetBuilder) SetsKt.build(builder); }

    public static java.util.LinkedHashSet M(Object element, Set set) { return (java.util.LinkedHashSet) SetsKt.minus(set, element); }

    public static Set N(Set set, Iterable elements) { return SetsKt.minus(set, elements); }

    public static java.util.LinkedHashSet U(Object element, Set set) { return (java.util.LinkedHashSet) SetsKt.plus(set, element); }

    public static java.util.LinkedHashSet V(Set set, Iterable elements) { return (java.util.LinkedHashSet) SetsKt.plus(set, elements); }

    public static Set c0(Object element) { return SetsKt.setOf(element); }

    public static Set d0(Object[] elements) { return SetsKt.setOf(elements); }

    /** stringResource(id) of Compose ui, its $changed argument dropped by the release build. */
    public static String f0(int id, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0); }

    /** stringResource(id, formatArgs) of Compose ui. */
    public static String g0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }

    /** pluralStringResource(id, count, formatArgs) of Compose ui. */
    public static String T(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0); }

    /**
     * Outlined code of the release build, merged into this holder (no library has it; written from its
     * callers, the bit interleaving of app.belvanix.VmUiKt): the delta swap that exchanges the bits of
     * value under mask with those shift places above them.
     */
    public static long z(int shift, long value, long mask) {
        long t = (value ^ (value >>> shift)) & mask;
        return value ^ t ^ (t << shift);
    }

    /** The same delta swap on an int. */
    public static int y(int value, int mask, int shift) {
        int t = (value ^ (value >>> shift)) & mask;
        return value ^ t ^ (t << shift);
    }
    // issue 3e: androidx.activity's photo-picker checks merged here too (isPhotoPickerAvailable(context) is
    // !L() && H(context) == null && G(context) == null turned around)
    public static boolean L() {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.isSystemPickerAvailable$activity_release();
    }

    public static android.content.pm.ResolveInfo H(android.content.Context context) {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context);
    }

    public static android.content.pm.ResolveInfo G(android.content.Context context) {
        return androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.Companion.getGmsPicker$activity_release(context);
    }
}
