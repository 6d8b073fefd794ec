package app.screen;

/** An event of the screen-size editor (a preset or a custom screen chosen, a saved screen edited). */
public interface CreateVmRequest extends ScreenEditorEvent {
}
