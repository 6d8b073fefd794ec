package wiring;

import app.di.AppComponent;
import app.di.SwitchingProvider;

import provider.Factory;
import provider.Providers;

/** Builds the application component's providers: one memoized SwitchingProvider per binding id. */
public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static Factory memoized(AppComponent component, int id) {
        return Providers.memoize(new SwitchingProvider(component, id)::get);
    }
}
