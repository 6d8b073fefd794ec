package app.init;

import android.content.Context;

import app.di.AppComponent;
import app.diagnostics.FailureLogCollector;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application component to the application's component manager. The kind selects
 * what is built; 11 is the application component over the given application context.
 */
public final class AppComponentFactory implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public AppComponentFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        if (kind == 11) {
            return new AppComponent(new FailureLogCollector((Context) owner));
        }
        throw new AssertionError(kind);
    }
}
