package n4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** Thin library-name class (part 4c): LocalLifecycleOwner (lifecycle-runtime-compose) under the release build's name. */
public final class g_2 {
    public static final ProvidableCompositionLocal<LifecycleOwner> a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private g_2() {
    }
}
