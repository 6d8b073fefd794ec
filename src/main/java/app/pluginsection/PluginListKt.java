package app.pluginsection;

import java.util.ArrayList;

/** The plugin list under the name the plugin section calls it by: app.ipc.UtilsKt.PluginsSection, its toggles locked while busy. */
public final class PluginListKt {
    private PluginListKt() {
    }

    public static void pluginList(ArrayList plugins, boolean busy, String testTag, ya.c_2 onItemClick, ya.e_2 onToggle,
            v0.f0_2 composer, int changed, int defaults) {
        app.ipc.UtilsKt.PluginsSection(plugins, !busy, testTag, onItemClick, onToggle, composer, changed, defaults);
    }
}
