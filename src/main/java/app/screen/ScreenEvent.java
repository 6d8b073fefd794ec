package app.screen;

/**
 * An event of the VM settings' screen panel (screen size, saved screens, refresh rate), as the settings page
 * forwards it (synotix.ScreenAction wraps one). app.screen.ScreenAction and app.screens.ScreenState are its other names.
 */
public interface ScreenEvent {
}
