/*
 * Runs a delegate callback and updates a MutableState, and the kind sets the order of the two
 * steps and the value written.
 */
package app.activation2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class ValueSetterAction implements Function1 {
    public final int kind;
    public final Function1 delegate;
    public final MutableState state;

    public ValueSetterAction(int kind, MutableState mutableState, Function1 function1) {
        this.kind = kind;
        this.delegate = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                SettingsShortcut destination = (SettingsShortcut) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The delegate's Boolean decides the state: true clears it to null, and false
                // stores the destination in it.
                if (((Boolean) this.delegate.invoke(destination)).booleanValue()) {
                    obj2 = null;
                } else {
                    obj2 = destination;
                }
                this.state.setValue(obj2);
                return Unit.INSTANCE;
            case 1:
                ((Long) obj).getClass();
                this.delegate.invoke((Long) obj);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The state is cleared before the delegate runs, so the delegate sees null if it
                // reads the state.
                this.state.setValue(null);
                this.delegate.invoke((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
