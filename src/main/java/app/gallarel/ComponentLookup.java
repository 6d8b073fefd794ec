package app.gallarel;

import android.app.Application;

/** An entry point of the application's component (what Hilt's EntryPoints.get does): the component, as the entry point type. */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object find(Class entryPoint, Application application) {
        return entryPoint.cast(((app.components.GeneratedComponentProvider) application).generatedComponent());
    }
}
