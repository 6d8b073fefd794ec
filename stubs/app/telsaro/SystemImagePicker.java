package app.telsaro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

/**
 * Thin library-name class: Compose's SaveableStateHolder under the name the release build's merged restart block app.core.DispatchLambda (kind 16)
 * casts it to; provide is its SaveableStateProvider.
 */
public final class SystemImagePicker {
    public final SaveableStateHolder holder;

    public SystemImagePicker(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
