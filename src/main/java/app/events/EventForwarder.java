package app.events;

import kotlin.jvm.functions.Function1;

/** Kind 27: hands the navigation keys picked in the sheet on to the screen's event handler. */
public final class EventForwarder implements Function1<Object, Object> {
    public final int kind;
    public final Function1 onEvent;

    public EventForwarder(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object value) {
        return onEvent.invoke(value);
    }
}
