/*
 * Holds the handler, backup state and flow for a BootEventHandler.handleBootEvent call; t stores
 * its argument in flow and re-enters that method with itself.
 */
package app.vm2;

import app.vm.model.BackupState;

public final class RunContinuation extends qa.c_2 {

    public BootEventHandler handler;
    public BackupState state;
    public Object flow;
    public int resumeLabel;

    public final BootEventHandler this$0;

    public RunContinuation(BootEventHandler trigger, kotlin.coroutines.Continuation completion) {
        super(completion);
        this$0 = trigger;
    }

    @Override
    public final Object t(Object obj) {
        flow = obj;
        resumeLabel |= Integer.MIN_VALUE;
        return this$0.handleBootEvent(null, this);
    }
}
