package settingsui;

import synotix.SettingsViewModel;
import synotix.SynoTixUiState;

/**
 * A settings sheet's content slot, made with the draft it draws and its kind. Kind 9 (the VM detail page's,
 * VmDetailContent): the VM settings editor's sections over the draft, their events handed to the settings view
 * model's handleEvent.
 */
public final class SettingsSheetContent implements ya.e_2 {
    public final SynoTixUiState draft;
    public final int kind;
    public final SettingsViewModel settingsViewModel;

    public SettingsSheetContent(SynoTixUiState draft, int kind, SettingsViewModel settingsViewModel) {
        this.draft = draft;
        this.kind = kind;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object n(Object composerArg, Object changed) {
        v0.f0_2 composer = v0.f0_2.w(composerArg);
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            // The settings view model's handleEvent, as the detail route hands it (ActionHandler kind 9).
            ya.c_2 onEvent = new app.actions.ActionHandler(1, this.settingsViewModel, SettingsViewModel.class, "handleEvent",
                    "handleEvent(Lsynotix/SettingsEvent;)V", 0, 0, 9);
            app.ui.util.UiHelpers.synoTixContent(0, this.draft, composer, onEvent, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
