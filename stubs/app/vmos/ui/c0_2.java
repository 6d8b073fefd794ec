package app.vmos.ui;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Thin library-name class (issue 6e): la.c0_2 (SetsKt and Compose ui's string resources) under the name that the files of this package import. */
public final class c0_2 {
    public static java.util.LinkedHashSet U(Object element, Set set) { return la.c0_2.U(element, set); }
    public static Set d0(Object[] elements) { return la.c0_2.d0(elements); }
    public static String f0(int id, androidx.compose.runtime.Composer composer) { return la.c0_2.f0(id, composer); }
    /** stringResource(id, formatArgs) of Compose ui, its $changed argument dropped by the release build. */
    public static String g0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }
    /** pluralStringResource(id, count, formatArgs) of Compose ui, its $changed argument dropped. */
    public static String T(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) { return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0); }

    private c0_2() {
    }
}
