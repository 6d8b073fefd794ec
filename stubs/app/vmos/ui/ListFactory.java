package app.vmos.ui;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Name of kotlin.collections.CollectionsKt and ArraysKt in the release build: each member calls the real one. */
public final class ListFactory {
    private ListFactory() {}

    public static <T> List<T> listOf(T... elements) { return CollectionsKt.listOf(elements); }
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }

    public static <T> List<T> of(T[] elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> listOfNotNull(T[] elements) { return CollectionsKt.listOfNotNull(elements); }

    public static <T> List<T> asList(T[] elements) { return ArraysKt.asList(elements); }

    public static <T> List<T> toList(T[] elements) { return ArraysKt.toList(elements); }

    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] array) { return ArraysKt.copyOfRange(array, fromIndex, toIndex); }

    public static float first(float[] array) { return ArraysKt.first(array); }

    public static float last(float[] array) { return ArraysKt.last(array); }

    public static Character firstOrNull(char[] array) { return ArraysKt.firstOrNull(array); }

    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    /** joinToString(array, separator, transform) with its other parameters defaulted (mask 30). */
    public static String joinBytes(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
