package plugin;

import app.plugin.PluginAction;

/** The plugin screen's refresh action: it clears the screen's message (app.actions.ActionHandler). */
public final class Refresh implements PluginAction {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }

    @Override
    public String toString() {
        return "Refresh";
    }
}
