package app.telsaro;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

/**
 * Thin library-name class: Compose's SaveableStateHolder under the name app.ui.AnimatedPageLambda (the animated page host)
 * casts it to; provide is its SaveableStateProvider.
 */
public class PageHolder {
    public final SaveableStateHolder holder;

    public PageHolder(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void provide(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
