/*
 * Callable reference to Files.size as a Kotlin Function1 that takes a Path and returns its length
 * in bytes as a boxed Long.
 */
package app.vm2;

import java.nio.file.Files;
import java.nio.file.Path;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FileSizeRef extends FunctionReferenceImpl implements Function1 {

    public FileSizeRef(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final FileSizeRef INSTANCE = new FileSizeRef(1, Files.class, "size", "size(Ljava/nio/file/Path;)J", 0);

    @Override
    public final Object invoke(final Object p1) {
        try {
            return Files.size((Path) p1);
        } catch (Throwable thrown) {
            // IOException and any other throwable are rethrown unchanged and unwrapped, since
            // Function1.invoke cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
