package app.solvoza;

import galronix.ui.AppsAction;
import galronix.ui.GalroNixViewModel;
import kotlin.Unit;

/**
 * A view model's event handler as a function reference (the release build's kind 14: the VM apps sheet's
 * GalroNixViewModel.onEvent, which is its handleEvent).
 */
public final class EventFunctionReference extends za.h_2 implements ya.c_2 {
    private final int kind;

    public EventFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object g(Object event) {
        ((GalroNixViewModel) this.b).handleEvent((AppsAction) event);
        return Unit.INSTANCE;
    }
}
