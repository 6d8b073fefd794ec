package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Thin library-name class: the release build merged runtime-saveable's top-level functions here
 * (RememberSaveableKt, SaverKt, SaveableStateHolderKt). Each member is one call of the real function.
 */
public class m_2 {
    protected m_2() {
    }

    // the MutableState form has the same parameter types as the plain one: it is called by its descriptor
    private static final MethodHandle STATE;

    static {
        try {
            STATE = MethodHandles.publicLookup().findStatic(RememberSaveableKt.class, "rememberSaveable",
                    MethodType.methodType(MutableState.class, Object[].class, Saver.class, Function0.class, Composer.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveable(inputs, init) */
    public static Object e(Object[] inputs, Object init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Function0) init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init) */
    public static Object c(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<?>) init, composer, changed);
    }

    /** rememberSaveable(inputs, stateSaver, init): the MutableState form */
    public static MutableState f(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        try {
            return (MutableState) STATE.invokeExact(inputs, (Saver) saver, (Function0) init, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveable(inputs, saver, key, init) with its default mask */
    public static Object d(Object[] inputs, Object saver, String key, Object init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, key, (Function0<?>) init, composer, changed, defaults);
    }

    /** Saver(save, restore) */
    public static Saver b(Object save, Object restore) {
        return SaverKt.Saver((Function2) save, (Function1) restore);
    }

    public static SaveableStateHolder g(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
