package dispatch;

import app.screen.ScreenListKt;
import app.vm.model.DeviceFormFactor;

import kotlin.Unit;

/** The restart of ScreenListKt.GroupTitle (made with kind 25): it runs again with its arguments. */
public final class LambdaDispatcher implements ya.e_2 {
    public final DeviceFormFactor deviceFormFactor;
    public final int changed;
    public final int kind;

    public LambdaDispatcher(DeviceFormFactor deviceFormFactor, int changed, int kind) {
        this.deviceFormFactor = deviceFormFactor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        ScreenListKt.GroupTitle(this.deviceFormFactor, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        return Unit.INSTANCE;
    }
}
