package app.vmdetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The release build's merged suspend block that runs an app install session (kind 29) on the install dependencies
 * (app.install.InstallDeps) and the session's state (app.vm2.InstallState), as androidx.lifecycle.q_2's last kind
 * launches it once per state. Its one caller shows only that launch and no file shows the session's steps, so running
 * it fails plainly; q_2 kind 28, which launches it, is built nowhere in the program.
 */
public final class InstallSessionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object deps;
    public final Object state;
    public final int kind;

    public InstallSessionTask(Object deps, Object state, Continuation completion, int kind) {
        super(2, completion);
        this.deps = deps;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InstallSessionTask(this.deps, this.state, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InstallSessionTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("app.vmdetail.InstallSessionTask kind " + this.kind + ": the install session's steps are not written");
    }
}
