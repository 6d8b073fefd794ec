// The release build's name for androidx.compose.ui.text.input.TextFieldValue. The code names the real type;
// this holder keeps the members whose JVM names Java cannot write: the R8-shortened copy (a, the library's own
// copy$default with the callers' mask) and the selection and composition reads (the release build's fields b and c).
package b3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class v_2 {
    private static final MethodHandle COPY = l1.JvmNames.find(TextFieldValue.class, "copy-3r_uNRQ$default",
            TextFieldValue.class, TextFieldValue.class, AnnotatedString.class, long.class, TextRange.class, int.class,
            Object.class);
    private static final MethodHandle SELECTION = getter("getSelection-d9O1mEE", long.class);
    private static final MethodHandle COMPOSITION = getter("getComposition-MzsxiRA", TextRange.class);

    private v_2() {
    }

    private static MethodHandle getter(String name, Class<?> returns) {
        try {
            return MethodHandles.publicLookup().findVirtual(TextFieldValue.class, name, MethodType.methodType(returns));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextFieldValue." + name, e);
        }
    }

    /** copy(annotatedString = text, selection = selection), the composition left to the mask (4: kept) */
    public static TextFieldValue a(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        try {
            return (TextFieldValue) COPY.invoke(value, text, selection, (TextRange) null, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** the selection, packed */
    public static long selection(TextFieldValue value) {
        try {
            return (long) SELECTION.invoke(value);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }

    /** the composition range, boxed (null if none) */
    public static TextRange composition(TextFieldValue value) {
        try {
            return (TextRange) COMPOSITION.invoke(value);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
