package la;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Name of kotlin.collections ArraysKt + CollectionsKt (merged) in the release build: each member calls the real one. */
public final class m_2 {
    private m_2() {}

    public static List U(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static int[] Y(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void j0(Object[] array, Object element) { ArraysKt.fill(array, element, 0, array.length); }

    public static ArrayList k0(Object[] elements) { return CollectionsKt.arrayListOf(elements); }

    public static Object l0(Object[] array) { return ArraysKt.firstOrNull(array); }

    public static String r0(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        // mask: the $default bits of joinToString (1 separator, 32 transform; 2..16 are always defaulted here)
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List v0(Object[] array, Comparator comparator) { return ArraysKt.sortedWith(array, comparator); }

    public static List w0(Object[] array) { return ArraysKt.toList(array); }
}
