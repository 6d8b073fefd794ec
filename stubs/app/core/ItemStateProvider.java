// Compose's SaveableStateHolder under the name app.core.DispatchLambda kind 1 (a saveable item's restart)
// casts it to; provide is its public SaveableStateProvider, as app.telsaro.SystemImagePicker (kind 16) has it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

public final class ItemStateProvider {
    public final SaveableStateHolder holder;

    public ItemStateProvider(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Object content, Object composer, int changed) {
        holder.SaveableStateProvider(key, (Function2) content, (Composer) composer, changed);
    }
}
