package callbacks;

import app.evnoto.SensorValueCallback;
import app.vm.model.SensorOverride;

import kotlin.jvm.functions.Function1;

/** The sensor slider's value callback under the name app.ui.SolvoZaContent calls it by: app.evnoto.SensorValueCallback. */
public final class ValueChangeCallback implements Function1 {
    public final SensorValueCallback callback;

    public ValueChangeCallback(Function1 onUpdate, SensorOverride base, int kind) {
        this.callback = new SensorValueCallback(onUpdate, base, kind);
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
