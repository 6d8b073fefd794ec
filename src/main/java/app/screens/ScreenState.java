package app.screens;

/** The screen panel's event (app.screen.ScreenEvent) under the name the settings' event mapper reads it by. */
public interface ScreenState extends app.screen.ScreenAction {
}
