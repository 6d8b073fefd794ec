// The release build's name for androidx.compose.ui.text.Placeholder's constructor (the type itself is the
// real class in the code): create(verticalAlign, width, height) hands the packed sizes to the library's
// constructor, whose JVM form Java cannot call (value-class parameters).
package w2;

import androidx.compose.ui.text.Placeholder;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class u_2 {
    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(Placeholder.class, MethodType.methodType(void.class,
                    long.class, long.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Placeholder", e);
        }
    }

    private u_2() {
    }

    public static Placeholder create(int verticalAlign, long width, long height) {
        try {
            return (Placeholder) NEW.invoke(width, height, verticalAlign, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
