package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A remembered value with the saver that saves it into the registry (MultiTask kind 20 saves it); the
 * registry, if any, decides what can be saved.
 */
public class SaveableValue implements SaverScope {
    public Saver store;
    public Object value;
    public SaveableStateRegistry registry;

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }
}
