package app.screen;

/** The screen panel's event (ScreenEvent) under the name app.permission2.ScreenEvent wraps it by. */
public interface ScreenAction extends ScreenEvent {
}
