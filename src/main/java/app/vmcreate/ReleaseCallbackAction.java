/*
 * Zero-argument action for the ya.a_2 interface: a() passes the stored
 * ManagedActivityResultLauncher to the stored Function1 and returns Unit.
 */
package app.vmcreate;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the stored callback with the stored token.
 */
public final class ReleaseCallbackAction implements ya.a_2 {

    public final int kind;

    public final Function1 callback;

    public final ManagedActivityResultLauncher token;

    public ReleaseCallbackAction(Function1 function1, ManagedActivityResultLauncher token, int i) {
        this.kind = i;
        this.callback = function1;
        this.token = token;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        // Kind 0 and every other kind run the same two statements, so the value of kind never
        // changes what a() does.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.token);
                return Unit.INSTANCE;

            default:
                this.callback.invoke(this.token);
                return Unit.INSTANCE;
        }
    }
}
