package app.home.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The mine tab's switch saves that DeviceSettingsViewModel.startTask runs (its save task invokes them with
 * its continuation): kind 0 stores the crash-alert switch (saveEnabled), kind 1 the floating-ball switch
 * (saveRecoverable).
 */
public final class SetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final DeviceSettingsViewModel viewModel;
    public final boolean value;
    public final int kind;
    public int label;

    public SetFlagCoroutine(DeviceSettingsViewModel viewModel, boolean value, Continuation completion, int kind) {
        super(1, completion);
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SetFlagCoroutine(viewModel, value, completion, kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SetFlagCoroutine) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object saved = kind == 0
                    ? SetFlagCoroutineKt.saveEnabled(viewModel, value, this)
                    : SetFlagCoroutineKt.saveRecoverable(viewModel, value, this);
            if (saved == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
