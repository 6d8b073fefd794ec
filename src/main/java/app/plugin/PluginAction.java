package app.plugin;

/** A request of the plugins screen for one plugin: install or uninstall. */
public interface PluginAction {
}
