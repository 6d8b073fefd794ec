// The lifecycle observer of app.floatwindow.ComposeLambda kind 12: runs the event's callback from the set,
// keeps the last event in the result holder and hands the event to onEvent.
package lifecycleutil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.runtime.FailureResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final LifecycleCallbackSet callbacks;
    public final FailureResult lastEvent;
    public final Function1 onEvent;

    public LifecycleObserverAdapter(LifecycleCallbackSet callbacks, FailureResult lastEvent, Function1 onEvent) {
        this.callbacks = callbacks;
        this.lastEvent = lastEvent;
        this.onEvent = onEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Function0 callback = callbacks.callbacks.get(event);
        if (callback != null) {
            callback.invoke();
        }
        lastEvent.value = event;
        onEvent.invoke(event);
    }
}
