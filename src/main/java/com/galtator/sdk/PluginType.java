/*
 * Kinds of plugin, each carrying a readable name in pluginName, such as EdXposed for ED_XPOSED.
 */
package com.galtator.sdk;

public enum PluginType {
    ROOT("ROOT"),
    XPOSED("Xposed"),
    ED_XPOSED("EdXposed"),
    GOOGLE_SERVICE("Google Service"),
    UNDEFINED("Undefined"),
    MAGISK("Magisk");

    public final String pluginName;

    PluginType(String pluginName) {
        this.pluginName = pluginName;
    }
}
