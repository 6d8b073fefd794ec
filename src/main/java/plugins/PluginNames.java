package plugins;

import app.vm.model.PluginKind;

/** A plugin's name in composition, under the name the plugin toggle's progress badge calls it by: app.ui3.VmLabelsKt.pluginName. */
public final class PluginNames {
    private PluginNames() {
    }

    public static String label(PluginKind kind, v0.f0_2 composer) {
        return app.ui3.VmLabelsKt.pluginName(kind, composer);
    }
}
