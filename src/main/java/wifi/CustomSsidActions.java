package wifi;

import androidx.compose.runtime.MutableState;

import app.device.ui.SelectWifiSsid;

import io.sentry.internal.debugmeta.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The custom Wi-Fi name's actions; both first stop the location gate's wait (its dismiss action, c).
 * Made with (gate, onEvent, editing): opens the name editor. Made with (onEvent, gate, text): saves
 * the typed name (SelectWifiSsid).
 */
public final class CustomSsidActions implements Function0<Object> {
    public final c_2 gate;
    public final Function1 onEvent;
    public final MutableState editing;
    public final MutableState text;

    public CustomSsidActions(c_2 gate, Function1 onEvent, MutableState editing) {
        this.gate = gate;
        this.onEvent = onEvent;
        this.editing = editing;
        this.text = null;
    }

    public CustomSsidActions(Function1 onEvent, c_2 gate, MutableState text) {
        this.gate = gate;
        this.onEvent = onEvent;
        this.editing = null;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        ((Function0) gate.c).invoke();
        if (text == null) {
            editing.setValue(Boolean.TRUE);
        } else {
            onEvent.invoke(new SelectWifiSsid((String) text.getValue()));
        }
        return Unit.INSTANCE;
    }
}
