package app.core;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ScopeHolder;
import app.di.ServiceModule;

/**
 * Builder of view-model scopes under one activity-retained scope. The kind names the scope it
 * builds; 7 is the view-model scope ({@link ServiceModule}).
 */
public final class ScopedProvider {
    public final AppComponent root;
    public final int kind;
    public final ScopeHolder scope;

    public ScopedProvider(AppComponent root, int kind, ScopeHolder scope) {
        this.root = root;
        this.kind = kind;
        this.scope = scope;
    }

    /** A fresh view-model scope over the saved state of the view model being created. */
    public final ServiceModule build(SavedStateHandle savedState) {
        if (kind != 7) {
            throw new AssertionError(kind);
        }
        return new ServiceModule(root, scope, savedState);
    }
}
