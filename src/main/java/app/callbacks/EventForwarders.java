package app.callbacks;

import app.plugin.Toggle;
import app.vm.model.PluginKind;
import kotlin.Unit;

/** Kind 4: a plugin row's switch, handed on to onEvent as a Toggle of its plugin. */
public final class EventForwarders implements ya.e_2 {
    private final ya.c_2 onEvent;
    private final int kind;

    public EventForwarders(ya.c_2 onEvent, int kind, byte unused) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Object n(Object pluginKind, Object on) {
        onEvent.g(new Toggle((PluginKind) pluginKind, (Boolean) on));
        return Unit.INSTANCE;
    }
}
