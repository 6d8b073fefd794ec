package app.backup;

/**
 * The restart of composables that take only their changed flags (the release build's name for SaverDispatcher's
 * restarts): kind 21 is the home grid's header (VmGridComposables.VmGridHeader), which SaverDispatcher runs.
 */
public final class RestartAction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public RestartAction(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        return new SaverDispatcher(this.changed, this.kind).invoke(composer, changedArg);
    }
}
