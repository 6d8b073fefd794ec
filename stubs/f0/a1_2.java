// The release build's name for androidx.compose.foundation.text.KeyboardOptions' companion (the type itself
// is the real class in the code). of(keyboardType, imeAction, mask) is the constructor call of the release
// build, whose mask marks the parameters left at their defaults (4 keyboardType, 8 imeAction, the others always);
// Java cannot call that constructor (its value-class parameters make it synthetic), so a method handle reaches it.
package f0;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class a1_2 {
    public static final KeyboardOptions c = KeyboardOptions.Companion.getDefault();

    private static final MethodHandle DEFAULTS = defaults();

    private a1_2() {
    }

    public static KeyboardOptions of(int keyboardType, int imeAction, int mask) {
        try {
            return (KeyboardOptions) DEFAULTS.invokeExact(0, (Boolean) null, keyboardType, imeAction, (PlatformImeOptions) null,
                    (Boolean) null, (LocaleList) null, mask | 0x73, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    private static MethodHandle defaults() {
        try {
            return MethodHandles.publicLookup().findConstructor(KeyboardOptions.class, MethodType.methodType(void.class, int.class,
                    Boolean.class, int.class, int.class, PlatformImeOptions.class, Boolean.class, LocaleList.class, int.class,
                    DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("KeyboardOptions", e);
        }
    }
}
