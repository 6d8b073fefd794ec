package vmcreate;

import app.vmcreate.Action;

/** The create screen's action that starts the VM it made; gated by the startup preflight (app.floatwindow.ComposeLambda kind 11). */
public final class LaunchAction implements Action {
    public static final LaunchAction INSTANCE = new LaunchAction();

    private LaunchAction() {
    }
}
