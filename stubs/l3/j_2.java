// The release build's name for ui's AndroidView_androidKt (androidx.compose.ui.viewinterop). R8 dropped the
// $default word and the arguments every caller left out: a = AndroidView(factory, modifier, update) with update at
// its default (the callers pass null), b = AndroidView(factory, modifier, onReset, onRelease, update) with onReset
// at its default (null) and the callers' two functions as onRelease (the preview's frame save) and update.
package l3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? 4 : 0);
    }

    public static void b(Function1 factory, Modifier modifier, Function1 onRelease, Function1 update, Composer composer,
            int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update, composer, changed, 4);
    }
}
