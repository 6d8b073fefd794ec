// Reaches library functions whose JVM names Java source cannot write (value-class parameters give
// them names such as Text-Nvy7gAk or box-impl). Used by the thin library-name classes of stubs/.
package l1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class JvmNames {
    private JvmNames() {
    }

    /** the public static method `name` of `owner` with the given return and parameter types */
    public static MethodHandle find(Class<?> owner, String name, Class<?> returns, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returns, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** rethrows what a handle threw, unchecked */
    public static RuntimeException rethrow(Throwable t) {
        JvmNames.<RuntimeException>sneaky(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
