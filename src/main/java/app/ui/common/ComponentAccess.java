package app.ui.common;

import android.content.Context;

import app.components.GeneratedComponentProvider;

/**
 * A screen's way to its entry point in the application's component (what Hilt's
 * EntryPointAccessors.fromApplication does): the component that the application holds, as the
 * entry point type, which the component implements.
 */
public final class ComponentAccess {
    private ComponentAccess() {
    }

    public static <T> T fromContext(Context context, Class<T> entryPoint) {
        GeneratedComponentProvider application = (GeneratedComponentProvider) context.getApplicationContext();
        return entryPoint.cast(application.generatedComponent());
    }
}
