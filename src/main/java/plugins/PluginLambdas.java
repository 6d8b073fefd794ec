package plugins;

import app.plugin.Toggle;
import kotlin.Unit;

/**
 * Kind 2: a plugin row's switch on the settings page (ui.ContentLambdas kind 9), sent to the settings view model as an
 * OpenPlugin request of that plugin.
 */
public final class PluginLambdas implements kotlin.jvm.functions.Function1 {
    private final synotix.SettingsViewModel viewModel;
    private final int kind;

    public PluginLambdas(synotix.SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        Toggle toggle = (Toggle) event;
        viewModel.onEvent(new synotix.OpenPlugin(new vmplugins.PluginToggle(toggle.kind, toggle.on)));
        return Unit.INSTANCE;
    }
}
