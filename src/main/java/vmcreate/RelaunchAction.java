package vmcreate;

import app.vmcreate.Action;

/** The create screen's action that restarts the VM it made; gated by the startup preflight (app.floatwindow.ComposeLambda kind 11). */
public final class RelaunchAction implements Action {
    public static final RelaunchAction INSTANCE = new RelaunchAction();

    private RelaunchAction() {
    }
}
