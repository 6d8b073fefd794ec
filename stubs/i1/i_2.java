// Part 4g: the release build's name for runtime-saveable's SaveableStateRegistryKt; a = LocalSaveableStateRegistry
// (a static composition local in the library).
package i1;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class i_2 {
    public static final StaticProvidableCompositionLocal a =
            (StaticProvidableCompositionLocal) SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private i_2() {
    }
}
