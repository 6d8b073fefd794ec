// Thin library-name class (u1): a composition local of androidx.compose.ui.platform.CompositionLocalsKt under the name UiHelpers reads it by.
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CompositionLocals {
    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal VIEW_SETTINGS = CompositionLocalsKt.getLocalViewConfiguration();

    private CompositionLocals() {
    }
}
