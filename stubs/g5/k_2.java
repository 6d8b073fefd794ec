// Thin class: the release build's name for coil.compose.SingletonAsyncImageKt. b is AsyncImage with the
// model, modifier, content scale and colour filter the callers give (R8 dropped the null content
// description and the second $changed word); the callers' $default bits mark the other parameters.
// Its JVM name has a value-class suffix that Java source cannot write, so it is reached by a handle.
package g5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.EqualityDelegate;
import coil.compose.SingletonAsyncImageKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    private static final MethodHandle ASYNC_IMAGE = asyncImage();

    private k_2() {
    }

    public static void b(Object model, Modifier modifier, ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        try {
            ASYNC_IMAGE.invoke(model, (String) null, modifier, (Function1) null, (Function1) null, (Alignment) null, contentScale, 0f, colorFilter, 0, false, (EqualityDelegate) null, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle asyncImage() {
        try {
            return MethodHandles.publicLookup().findStatic(SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8",
                    MethodType.methodType(void.class, Object.class, String.class, Modifier.class, Function1.class, Function1.class,
                            Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class,
                            EqualityDelegate.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AsyncImage", e);
        }
    }
}
