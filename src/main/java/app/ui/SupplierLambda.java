/*
 * Defers a call to a captured Function1 with an argument built from a captured int, chosen by
 * kind. Kinds 0 and 1 pass the int boxed as an Integer, kind 2 wraps it in a new Download, and any
 * other kind wraps it in a new Upgrade. Each invoke builds a fresh argument, calls the callback
 * once and returns Unit.
 */
package app.ui;

import app.jaltalor.Upgrade;
import app.vmlist.Download;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupplierLambda implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    /**
     * The parameters are the callback, the value and then the kind, stored in that order.
     */
    public SupplierLambda(Function1 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num = this.value;
                this.callback.invoke(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = this.value;
                this.callback.invoke(num2);
                return Unit.INSTANCE;
            case 2:
                Download download = new Download(this.value);
                this.callback.invoke(download);
                return Unit.INSTANCE;
            default:
                Upgrade upgrade = new Upgrade(this.value);
                this.callback.invoke(upgrade);
                return Unit.INSTANCE;
        }
    }
}
