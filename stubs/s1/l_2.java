// The release build's name for ui-graphics' AndroidPath_androidKt; a = Path(), the library's AndroidPath.
package s1;

import androidx.compose.ui.graphics.AndroidPath;

public final class l_2 {
    private l_2() {
    }

    public static AndroidPath a() {
        return new AndroidPath();
    }

    /** target = op(a, b) with a path operation's int (0 difference), ui-graphics' Path.op, whose JVM name is
     *  mangled (DispatchingFunction kind 19). */
    public static boolean op(AndroidPath target, androidx.compose.ui.graphics.Path a, androidx.compose.ui.graphics.Path b, int operation) {
        try {
            return (boolean) java.lang.invoke.MethodHandles.publicLookup().findVirtual(AndroidPath.class, "op-N5in7k0",
                    java.lang.invoke.MethodType.methodType(boolean.class, androidx.compose.ui.graphics.Path.class,
                            androidx.compose.ui.graphics.Path.class, int.class)).invoke(target, a, b, operation);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
