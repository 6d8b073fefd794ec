// A readable alias of androidx.compose.runtime.saveable.RememberSaveableKt; the callers' $changed and
// $default words pass unchanged.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class SaveableKt {
    private SaveableKt() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init); mask bit 2 leaves the key at its default */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveableWithSaver(Object[] inputs, Saver saver, Function0 init, Composer composer,
            int changed, int mask) {
        Function0<Object> factory = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, null, factory, composer,
                changed, mask);
    }
}
