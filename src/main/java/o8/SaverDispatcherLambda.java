package o8;

/**
 * A second name for app.backup.SaverDispatcher (the app's merged two-argument lambdas): kind 20 is the
 * save half of the permission request state's saver (t0.CaptureFreeLambdas kind 15 restores it). Each call hands on to
 * SaverDispatcher's kind.
 */
public final class SaverDispatcherLambda implements ya.e_2 {
    public final int kind;

    public SaverDispatcherLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n(Object scope, Object value) {
        return new app.backup.SaverDispatcher(kind).invoke(scope, value);
    }
}
