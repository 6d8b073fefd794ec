/*
 * State shared by the code that binds preview surfaces. It holds the coroutine scope, the owning
 * binding, a task factory and a plain lock object. It also holds two mutexes created unlocked, a
 * holder map and two SurfaceHandle slots, boundHolder and pendingHolder, which start null. Only
 * scope is checked for null. holderMap is an IdentityHashMap, so keys match only when they are the
 * same object, never merely equal.
 */
package app.vmlist2;

import app.solvoza.TaskCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.MutexImpl;
import za.Intrinsics;

import java.util.IdentityHashMap;

public final class ViewHolderRegistry {
    public final TaskCoroutine factory;
    public final IdentityHashMap holderMap;
    public final Object lock;
    public final MutexImpl onBind;
    public final MutexImpl onRelease;
    public final PreviewBinding owner;
    public SurfaceHandle boundHolder;
    public SurfaceHandle pendingHolder;
    public final CoroutineScope scope;

    public ViewHolderRegistry(CoroutineScope scope, PreviewBinding owner, TaskCoroutine factory) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.owner = owner;
        this.factory = factory;
        this.lock = new Object();
        this.onBind = new MutexImpl(false);
        this.onRelease = new MutexImpl(false);
        this.holderMap = new IdentityHashMap();
    }
}
