// The lazy list's saveable-state holder as the release build names it: app.core.SwitchTask kind 0 builds it
// from a registry, the restored map and the wrapped holder (the holder's saver restores it so), app.core.ActionDispatcher
// kind 0 saves what c() returns and app.core.CleanupTask kind 0 removes a key from its holder c. c() is the registry's
// public performSave.
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

public final class AppInventory {
    public final SaveableStateRegistry registry;
    public final Map restored;
    public final i1.c_2 c;

    public AppInventory(SaveableStateRegistry registry, Map restored, i1.c_2 c) {
        this.registry = registry;
        this.restored = restored;
        this.c = c;
    }

    public Map c() {
        return registry.performSave();
    }
}
