package app.permission2;

import kotlin.jvm.functions.Function0;
import app.runtime2.Composables;
import app.vm.model.NetworkProxy;

/** Supplies the proxy host or port as state. */
public final class ProxyTextProvider implements ya.a_2 {
    public final int kind;
    public final NetworkProxy state;

    public ProxyTextProvider(NetworkProxy state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        // Kind 0 yields the host state. Every other kind yields the port state.
        switch (this.kind) {
            case 0:
                return Composables.stateOf(this.state.host);
            default:
                return Composables.stateOf(this.state.port);
        }
    }
}
