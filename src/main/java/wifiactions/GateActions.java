package wifiactions;

import io.sentry.internal.debugmeta.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 10: the Wi-Fi section's "follow host" choice. Reading the host's Wi-Fi name needs the
 * location permission, location switched on and a Wi-Fi connection, so the choice runs the
 * location gate's request action (b), which asks for what is missing.
 */
public final class GateActions implements Function0<Object> {
    public final int kind;
    public final c_2 gate;

    public GateActions(int kind, c_2 gate) {
        this.kind = kind;
        this.gate = gate;
    }

    @Override
    public final Object invoke() {
        ((Function0) gate.b).invoke();
        return Unit.INSTANCE;
    }
}
