/*
 * Resume state for InstallStateObserver.onInstallState, with an observer field and a BackupState
 * next to result and label. invokeSuspend saves the resumed value, sets the sign bit of label and
 * calls onInstallState(null, this) on the owner.
 */
package app.vm2;

import app.vm.model.BackupState;
import com.galtator.plus.core.vmsdk.internal.InstallStateObserver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VmSdkContinuation extends ContinuationImpl {
    public InstallStateObserver observer;
    public BackupState state;
    public Object result;
    public int label;
    public final InstallStateObserver this$0;

    public VmSdkContinuation(InstallStateObserver installStateObserver, Continuation continuation) {
        super(continuation);
        this.this$0 = installStateObserver;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onInstallState(null, this);
    }
}
