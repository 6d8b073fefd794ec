package app.screen;

/**
 * An event of the screen-size editor as the create screen forwards it (app.vmcreate.ScreenEvent); CreateVmRequest is its
 * other name. It is the screen panel's event (app.screens.ScreenState), which the settings' event mapper reads.
 */
public interface ScreenEditorEvent extends app.screens.ScreenState {
}
