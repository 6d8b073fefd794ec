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

    /** A holder over a new registry that restores the given values (app.solvoza.StartupValueProvider kind 28, which
     *  nothing builds); it takes every value for saving (the check the release build gave it is not known). */
    public e_2(java.util.Map<String, java.util.List<Object>> restored) {
        this(androidx.compose.runtime.saveable.SaveableStateRegistryKt.SaveableStateRegistry(restored, value -> Boolean.TRUE));
    }
}
