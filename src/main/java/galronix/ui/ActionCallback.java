/*
 * Zero-argument callback that hands one VM app to a one-argument function: kind 0 passes the whole
 * VmApp, any other kind passes only its package name, and both return Unit.
 */
package galronix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vm.model.VmApp;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final VmApp vmItem;

    public ActionCallback(Function1 function1, VmApp vmApp, int i) {
        this.kind = i;
        this.callback = function1;
        this.vmItem = vmApp;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.vmItem);
                return Unit.INSTANCE;
            // Any kind other than 0, for example 1, lands here and sends the package name string.
            default:
                String str = this.vmItem.packageName;
                this.callback.invoke(str);
                return Unit.INSTANCE;
        }
    }
}
