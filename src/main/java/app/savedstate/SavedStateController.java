/*
 * Keeps saved-state bookkeeping for one SavedStateRegistryOwner and hooks it into that owner's
 * lifecycle once, during initialization.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.AppLifecycleObserver;

import app.gartemex.TaskDispatcher;

import java.util.LinkedHashMap;

import ne.KeyedBuffer;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateController {

    public final SavedStateRegistryOwner owner;

    public final TaskDispatcher registry;
    public boolean attached;
    public Bundle savedState;
    public boolean hasSavedState;

    public final KeyedBuffer keyedBuffer;

    public final LinkedHashMap providers;

    public boolean allowRestore;

    public SavedStateController(SavedStateRegistryOwner owner, TaskDispatcher registry) {
        this.owner = owner;
        this.registry = registry;
        this.keyedBuffer = new KeyedBuffer(24);

        this.providers = new LinkedHashMap<>();
        this.allowRestore = true;
    }

    /**
     * Throws unless the lifecycle is still INITIALIZED and the controller is not yet attached. The
     * state check comes first, so a late call reports that error even if already attached.
     * attached is set last, so if run() or addObserver throws, the controller stays unattached.
     */
    public final void attachToLifecycle() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            this.registry.run();
            lifecycle.addObserver(new AppLifecycleObserver(5, this));
            this.attached = true;
        }
    }
}
