/*
 * Serves as the context key for BootSnapshotListener and holds one shared kind-0 DispatchAdapter.
 */
package app.binder;

public final class DefaultAdapterHolder implements kotlin.coroutines.CoroutineContext.Key {

    public static final DispatchAdapter instance = new DispatchAdapter(0);
}
