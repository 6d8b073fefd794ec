/*
 * Zero-argument function that passes its stored context to the client's identityLoader and casts
 * the result to String. Both kind values, 0 from start and 1 from track, take the same call.
 */
package app.binder;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class IdSupplier implements Function0 {
    public final int kind;
    public final EventQueueClient client;
    public final Context context;

    public IdSupplier(EventQueueClient client, Context context, int kind) {
        this.kind = kind;
        this.client = client;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (String) client.identityLoader.invoke(context);
            default:
                return (String) client.identityLoader.invoke(context);
        }
    }
}
