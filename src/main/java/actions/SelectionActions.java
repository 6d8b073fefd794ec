package actions;

import app.device.ui.SelectWifiSsid;

import io.sentry.internal.debugmeta.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 15: a preset Wi-Fi name was picked: the location gate stops waiting for location (its dismiss
 * action, c) and the sheet gets the name (SelectWifiSsid).
 */
public final class SelectionActions implements Function0<Object> {
    public final Function1 onEvent;
    public final String ssid;
    public final c_2 gate;
    public final int kind;

    public SelectionActions(Function1 onEvent, String ssid, c_2 gate, int kind) {
        this.onEvent = onEvent;
        this.ssid = ssid;
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function0) gate.c).invoke();
        onEvent.invoke(new SelectWifiSsid(ssid));
        return Unit.INSTANCE;
    }
}
