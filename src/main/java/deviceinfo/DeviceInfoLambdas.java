package deviceinfo;

import app.device.ui.EditField;
import device.profile.DeviceProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action of the device-info page sent to its event callback (ui.ContentLambdas kinds 7 and 10): kind 1 the carrier
 * card's country row (the country sheet opens), 24 the page's message dismissed (EventDismiss).
 */
public final class DeviceInfoLambdas implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final Function1 onEvent;

    public DeviceInfoLambdas(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        onEvent.invoke(kind == 1 ? new EditField(DeviceProperty.CountryCode) : EventDismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
