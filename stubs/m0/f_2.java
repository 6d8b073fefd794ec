// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind default reads
// (members only). Nothing in this program creates one or builds that kind.
package m0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that holds the handler: a, null unless provided. */
public final class f_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
