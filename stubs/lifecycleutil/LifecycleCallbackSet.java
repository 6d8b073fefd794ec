// The callbacks a lifecycle effect runs per event, as app.floatwindow.ComposeLambda kind 12 hands them to
// its observer: the event's callback runs before the event is handed on.
package lifecycleutil;

import java.util.EnumMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;

public final class LifecycleCallbackSet {
    public final Map<Lifecycle.Event, Function0> callbacks = new EnumMap<>(Lifecycle.Event.class);
}
