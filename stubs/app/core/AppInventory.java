// Part p16: stand-in for the lazy list's saveable-state holder as the dead kinds name it: app.core.SwitchTask kind 0
// builds it from a registry, the empty map and a holder, app.core.ActionDispatcher kind 0 saves what c() returns and
// app.core.CleanupTask kind 0 removes a key from its holder c. Nothing in this program builds those kinds.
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
        throw new UnsupportedOperationException("ActionDispatcher kind 0 is not built in this program");
    }
}
