package app.plugin;

/**
 * The plugins page's message-shown action under the name its message's dismiss sends it by (app.gallarel.ActionCallback
 * kind 23, which ui.ContentLambdas's last kind makes over the page's message): plugin.Refresh, which clears the message.
 */
public final class PluginEvent {
    public static final plugin.Refresh INSTANCE = plugin.Refresh.INSTANCE;

    private PluginEvent() {
    }
}
