/*
 * A continuation for StartupPreflightViewModel.readResources: on resume it stores the result, sets
 * resumeState's sign bit, and calls readResources again with its owner and itself.
 */
package app.boot;

public final class ResumeContinuation extends qa.c_2 {
    public int label;
    public final StartupPreflightViewModel owner;
    public Object result;
    public int resumeState;

    public ResumeContinuation(StartupPreflightViewModel startupPreflightViewModel, qa.c_2 completion) {
        super(completion);
        this.owner = startupPreflightViewModel;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE leaves the lower bits intact, so 3 becomes Integer.MIN_VALUE
        // + 3.
        this.resumeState |= Integer.MIN_VALUE;
        return StartupPreflightViewModel.readResources(this.owner, 0, this);
    }
}
