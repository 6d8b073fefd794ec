package wifi;

import app.vmdetail.CancelRomUpgradeEvent;
import app.vmdetail.ConfirmRomUpgradeEvent;
import app.vmdetail.RequestRomUpgradeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The VM detail screen's ROM update actions, each handing one event to the screen: kind 9 the
 * banner's update action (RequestRomUpgrade), 10 the prompt's confirm (ConfirmRomUpgrade), 11 its
 * dismiss (CancelRomUpgrade).
 */
public final class EventCallbacks implements Function0<Object> {
    public final int kind;
    public final Function1 onEvent;

    public EventCallbacks(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                onEvent.invoke(RequestRomUpgradeEvent.INSTANCE);
                break;
            case 10:
                onEvent.invoke(ConfirmRomUpgradeEvent.INSTANCE);
                break;
            default:
                onEvent.invoke(CancelRomUpgradeEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
