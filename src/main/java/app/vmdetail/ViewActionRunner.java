/*
 * Deferred action that sends one request to the settings view model: action 0 sends SaveRequested,
 * and every other value, negative ones included, sends CloseRequested.
 */
package app.vmdetail;

import synotix.CloseRequested;
import synotix.SaveRequested;
import synotix.SettingsViewModel;

public final class ViewActionRunner implements ya.a_2 {
    public final int action;
    public final SettingsViewModel settingsViewModel;

    public ViewActionRunner(SettingsViewModel settingsViewModel, int action) {
        this.action = action;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object a() {
        switch (action) {
            case 0:
                settingsViewModel.onEvent(SaveRequested.INSTANCE);
                break;
            default:
                settingsViewModel.onEvent(CloseRequested.INSTANCE);
                break;
        }
        return ka.r_2.a;
    }
}
