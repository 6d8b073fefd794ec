package app.vmos.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin library-name class (issue 6e): la.m_2 under the name that the files of this package import; each member is la.m_2's. */
public final class m_2 {
    public static List U(Object[] elements) { return la.m_2.U(elements); }
    public static String r0(byte[] bytes, CharSequence separator, Function1 transform, int mask) { return la.m_2.r0(bytes, separator, transform, mask); }
    public static List w0(Object[] array) { return la.m_2.w0(array); }

    private m_2() {
    }
}
