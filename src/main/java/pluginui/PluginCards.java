package pluginui;

import app.gallarel.PluginDialogs;
import app.plugin.PluginSectionUiState;

/** The settings page's plugin card (ui.ContentLambdas kind 9): the plugin section of PluginDialogs, its events to onEvent. */
public final class PluginCards {
    private PluginCards() {
    }

    public static void pluginsCard(PluginSectionUiState state, kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        PluginDialogs.PluginSection(state, ya.c_2.of(onEvent), v0.f0_2.w(composer), changed);
    }
}
