package saveable;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a DisposableEffect of app.floatwindow.ComposeLambda hands back, by kind: 0 takes a key's
 * registry entry out of the saveable holder (when it is still this entry) and unregisters it;
 * 2 takes the lifecycle observer off its owner.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeHandle(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            SaveableHolder holder = (SaveableHolder) first;
            if (holder.registries.remove(second) == third) {
                ((RegistryEntry) third).unregister();
            }
        } else if (kind == 2) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
        }
    }
}
