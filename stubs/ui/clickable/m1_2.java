// The release build's name for rememberOverscrollEffect (androidx.compose.foundation.OverscrollKt), the
// default overscroll of app.ipc.UtilsKt's copy of LazyColumn, under the type name i_2.
package ui.clickable;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

public final class m1_2 {
    private m1_2() {
    }

    public static i_2 a(Composer composer) {
        return new OverscrollEffectRef(OverscrollKt.rememberOverscrollEffect(composer, 0));
    }
}
