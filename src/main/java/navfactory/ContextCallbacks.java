package navfactory;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import navhost.ControllerFactory;

/** Kind 19: the first value of a remembered nav controller: a new controller for the context. */
public final class ContextCallbacks implements Function0<Object> {
    public final int kind;
    public final Context context;

    public ContextCallbacks(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ControllerFactory.createNavController(context);
    }
}
