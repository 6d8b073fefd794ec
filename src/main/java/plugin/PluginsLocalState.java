package plugin;

import app.plugin.LocalState;
import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.PluginKind;

/**
 * The plugin screen's local state under the name the plugin actions (app.actions.ActionHandler) use; the state
 * itself is app.plugin.LocalState, which implements this name.
 */
public interface PluginsLocalState {

    /** LocalState.copy: each set bit of [mask] keeps the original's field (1 busyKind, 2 progress, 4 restart, 8 message). */
    static LocalState copy$default(PluginsLocalState original, PluginKind busyKind, BackupState progress, UiMessage message, int mask) {
        return LocalState.copy((LocalState) original, busyKind, progress, message, mask);
    }
}
