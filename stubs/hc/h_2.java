// Thin class: the release build's name for a holder that R8 merged from activity-compose's
// ActivityResultRegistryKt (F = rememberLauncherForActivityResult) and ui's VectorResources
// (N = ImageVector.vectorResource). Each member is one call of the library's function.
// h is an app composable R8 merged in here.
package hc;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    /** onResult may be any function of one argument (the app hands in its own Function1 of Object). */
    @SuppressWarnings("unchecked")
    public static <I, O> ManagedActivityResultLauncher<I, O> F(ActivityResultContract<I, O> contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1<O, kotlin.Unit>) onResult, composer, changed);
    }

    public static ImageVector N(int resId, Composer composer, int changed) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, resId, composer, changed);
    }

    /** The app's (Modifier, content) padded column (app.ui.PairedRenderLambda kind 0 restarts it): app.belvanix.VmUiKt.PaddedContainer. */
    public static void h(androidx.compose.ui.Modifier modifier, f1.g_2 content, Composer composer, int changed) {
        app.belvanix.VmUiKt.PaddedContainer(modifier, content, composer, changed);
    }
}
