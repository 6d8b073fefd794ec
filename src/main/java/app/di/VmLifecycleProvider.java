/*
 * Resolves the VM lifecycle engine from the application's provider on each get and returns the
 * events of that engine's event bus.
 */
package app.di;

import com.galtator.plus.MainApplication;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;

import engine.IntegrityInput;

import za.Intrinsics;

/** Provides the event stream of the application's VM lifecycle engine. */
public final class VmLifecycleProvider implements javax.inject.Provider {
    public final MainApplication application;

    public VmLifecycleProvider(MainApplication application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        javax.inject.Provider engineProvider = application.vmLifecycleEngine;
        // A null vmLifecycleEngine provider ends get with an exception instead of returning a
        // stream.
        if (engineProvider == null) {
            Intrinsics.l("vmLifecycleEngine");
            throw null;
        }
        return ((VmLifecycleEngine) (IntegrityInput) engineProvider.get()).eventBus.events;
    }
}
