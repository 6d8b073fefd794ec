package app.permission2;

/**
 * An event of the VM display settings screen (orientation, rotation lock, navigation keys, wallpaper, SD card, refresh
 * rate ...): one of the settings editor's events, which SettingsViewModel.handleEvent takes (app.actions.ActionHandler
 * kind 9).
 */
public interface SettingsEvent extends synotix.SettingsEvent {
}
