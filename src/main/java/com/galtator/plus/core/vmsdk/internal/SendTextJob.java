/*
 * A suspend lambda that sends a string to a VM's engine client through a new VmSdkCommandRunner.
 * caseId 0 passes false to sendText and caseId 1 passes true; the two cases differ in nothing
 * else. create copies the text, engine and vmId into a new instance with the same caseId, and
 * invoke runs it at once and returns Unit.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final String text;
    public final VmEngineFacade engine;
    public final int vmId;

    public SendTextJob(String text, VmEngineFacade engine, int vmId, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.text = text;
        this.engine = engine;
        this.vmId = vmId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text must be non-blank and at most 4096 characters. For example, "   " or a
        // 5000-character string throws IllegalArgumentException before any client lookup.
        if (!StringsKt.isBlank(this.text) && this.text.length() <= 4096) {
            switch (this.caseId) {
                case 0:
                    // The client is looked up statically from vmId at send time, not taken from
                    // the engine field.
                    new VmSdkCommandRunner().sendText(VmEngineFacade.requireEngineClient(this.vmId), this.text, false);
                    break;
                default:
                    new VmSdkCommandRunner().sendText(VmEngineFacade.requireEngineClient(this.vmId), this.text, true);
                    break;
            }
            return Unit.INSTANCE;
        } else {
            throw new IllegalArgumentException("文本为空或超过长度限制");
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseId;
        String text = this.text;
        VmEngineFacade engine = this.engine;
        int vmId = this.vmId;
        switch (this.caseId) {
            case 0:
                caseId = 0;
                return new SendTextJob(text, engine, vmId, completion, caseId);
            default:
                caseId = 1;
                return new SendTextJob(text, engine, vmId, completion, caseId);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendTextJob lambda;
        // p1 is cast to CoroutineScope, but create does not keep it.
        lambda = (SendTextJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
