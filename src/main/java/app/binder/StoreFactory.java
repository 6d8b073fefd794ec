/*
 * Kotlin two-argument function that builds a new EventStore from a Context and a process name. The
 * event client calls it when start creates a queue. The arguments arrive as Object and are cast,
 * so wrong types fail with ClassCastException.
 */
package app.binder;

import android.content.Context;

import app.events.EventStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Creates the event queue's store for a process name. */
public final class StoreFactory extends FunctionReferenceImpl implements Function2 {
    public static final StoreFactory INSTANCE = new StoreFactory(2, EventStore.class, "<init>",
            "<init>(Landroid/content/Context;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object context, Object name) {
        return new EventStore((Context) context, (String) name);
    }

    public StoreFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
