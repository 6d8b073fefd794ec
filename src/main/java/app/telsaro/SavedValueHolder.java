package app.telsaro;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import app.core.RegisteredEntry;

/**
 * A remembered saveable value: its saver, registry, key and inputs (SensorActionTask kind 1 updates them),
 * registered in the registry under its key so that the registry saves it through the saver.
 */
public final class SavedValueHolder implements SaverScope {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }

    /** Registers the value's provider under the key; the entry is kept so that a later change can unregister it. */
    public void register() {
        SaveableStateRegistry current = registry;
        if (current == null) {
            return;
        }
        SaveableStateRegistry.Entry registered = current.registerProvider(key, () -> saver.save(this, value));
        entry = (RegisteredEntry) registered::unregister;
    }
}
