// The release build's name for runtime-saveable's rememberSaveable holder (SaveableHolder, internal in the
// library): c = the registry it saves into. The app never creates one; app/core/DispatchFunction2.kt's last
// kind reads its registry.
package i1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class e_2 {
    public SaveableStateRegistry c;

    public e_2(SaveableStateRegistry registry) {
        this.c = registry;
    }
}
