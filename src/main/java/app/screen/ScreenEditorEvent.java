package app.screen;

/** An event of the screen-size editor as the create screen forwards it (app.vmcreate.ScreenEvent); CreateVmRequest is its other name. */
public interface ScreenEditorEvent {
}
