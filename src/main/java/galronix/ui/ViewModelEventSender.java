/*
 * Callback that builds an action for the captured app's package name and hands it to onEvent, with
 * index choosing ForceStopAction (0), LaunchAction (1) or UninstallAction (any other index). It
 * also clears the captured state to null.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.vm.model.VmApp;

public final class ViewModelEventSender implements Function0 {
    public final int index;
    public final Function1 onEvent;
    public final VmApp icon;
    public final MutableState state;

    public ViewModelEventSender(Function1 function1, VmApp vmApp, MutableState mutableState, int i) {
        this.index = i;
        this.onEvent = function1;
        this.icon = vmApp;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Force stop and launch clear the state before sending the event, while uninstall
                // sends first and clears afterward. As a result, if onEvent throws, the state
                // stays set only for uninstall.
                this.state.setValue(null);
                this.onEvent.invoke(new ForceStopAction(this.icon.packageName));
                break;
            case 1:
                this.state.setValue(null);
                this.onEvent.invoke(new LaunchAction(this.icon.packageName));
                break;
            default:
                this.onEvent.invoke(new UninstallAction(this.icon.packageName));
                this.state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
