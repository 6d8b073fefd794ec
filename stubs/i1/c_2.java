// Part p16: the release build's name of Compose's SaveableStateHolder, as app.core.SwitchTask kind 0 hands it to
// app.core.AppInventory (the lazy list's saveable-state holder) and app.core.CleanupTask kind 0 removes a key from it:
// j is removeState.
package i1;

import androidx.compose.runtime.saveable.SaveableStateHolder;

@SuppressWarnings("ClassName")
public final class c_2 {
    public final SaveableStateHolder holder;

    public c_2(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public void j(Object key) {
        holder.removeState(key);
    }
}
