package app.activation2;

/** {@link EventForwarder} under the name the pairing steps build it by. */
public final class EventForwarder2 implements ya.c_2 {
    public final EventForwarder forwarder;

    public EventForwarder2(ya.c_2 first, ya.c_2 second, int kind) {
        this.forwarder = new EventForwarder(first, second, kind);
    }

    @Override
    public Object g(Object value) {
        return forwarder.g(value);
    }
}
