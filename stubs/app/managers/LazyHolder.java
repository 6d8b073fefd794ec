package app.managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Stand-in name for Hilt's ApplicationComponentManager as the application holds it: builds the
 * application component once, on first use, from the supplier.
 */
public final class LazyHolder {
    public final ApplicationComponentManager manager;

    public LazyHolder(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
