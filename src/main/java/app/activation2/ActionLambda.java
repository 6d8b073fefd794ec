/*
 * Zero-argument action whose kind picks what is sent to the stored callback, each built from the
 * value currently held in state. Kind 0 also writes true back into the state after notifying, so
 * the state must be a Boolean. Kinds 1 and 2 read a String. Any other kind reads a
 * ConflictResolution. Every branch returns the shared unit value.
 */
package app.activation2;

import app.device.ui.SelectWifiIp;
import app.vm.model.AdbPairingMode;
import app.vm.model.ConflictResolution;
import app.gallarel.ConfirmTransferRequest;
import app.belvizo.VmDialogs;

public final class ActionLambda implements ya.a_2 {
    public final int kind;
    public final ya.c_2 onAction;
    public final androidx.compose.runtime.MutableState state;

    public ActionLambda(int i, androidx.compose.runtime.MutableState mutableState, ya.c_2 function1) {
        this.kind = i;
        this.onAction = function1;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = ka.r_2.a;
        androidx.compose.runtime.MutableState mutableState = this.state;
        ya.c_2 function1 = this.onAction;
        switch (i) {
            case 0:
                // The callback is notified first and the flag is set second. StepRowContent reads
                // this flag to switch from the developer-options steps to pairing content.
                function1.g(new SelectMethodChanged(AdbPairingMode.PAIRING_CODE));
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                float dialogPadding = VmDialogs.DIALOG_PADDING;
                function1.g(hb.i_2.C0((String) mutableState.getValue()).toString());
                break;
            case 2:
                function1.g(new SelectWifiIp((String) mutableState.getValue()));
                break;
            default:
                function1.g(new ConfirmTransferRequest((ConflictResolution) mutableState.getValue()));
                break;
        }
        return unit;
    }
}
