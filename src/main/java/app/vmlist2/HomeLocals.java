package app.vmlist2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition locals the home route reads: homeLocal is the composition's context, from which the
 * route takes the application's preview loader (VmListHomeKt).
 */
public final class HomeLocals {
    public static final ProvidableCompositionLocal homeLocal = AndroidCompositionLocals_androidKt.getLocalContext();

    private HomeLocals() {
    }
}
