/*
 * n takes a v0.f0_2 composer and an Integer, ignores the Integer's value and calls
 * VmUtils.SolvoZaContent with the captured fields, the composer and v0.p_2.L(1). Nothing is stored
 * or changed between calls, so each call renders from the same captured values.
 */
package app.solvoza;

import app.solvoza.util.VmUtils;

/** Composable lambda that renders the VM screen content through {@link VmUtils}. */
public final class TaskInvoker implements ya.e_2 {
    /**
     * All twelve captured values are passed to VmUtils.SolvoZaContent on every call, unchanged
     * and in field order.
     */
    public final SolvoZaSurface session;
    public final boolean enabled;
    public final ya.a_2 onStart;
    public final ya.a_2 onStop;
    public final ya.a_2 onPause;
    public final ya.e_2 callback;
    public final ya.a_2 onResume;
    public final ya.a_2 onTick;
    public final ya.a_2 onRetry;
    public final ya.a_2 onError;
    public final ya.a_2 onFinish;
    public final ya.a_2 onCancel;

    /**
     * The trailing int i is not stored and has no effect.
     */
    public TaskInvoker(SolvoZaSurface session, boolean enabled, ya.a_2 onStart, ya.a_2 onStop,
                       ya.a_2 onPause, ya.e_2 callback, ya.a_2 onResume, ya.a_2 onTick,
                       ya.a_2 onRetry, ya.a_2 onError, ya.a_2 onFinish,
                       ya.a_2 onCancel, int i) {
        this.session = session;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onPause = onPause;
        this.callback = callback;
        this.onResume = onResume;
        this.onTick = onTick;
        this.onRetry = onRetry;
        this.onError = onError;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
    }

    @Override
    public final Object n(Object object, Object object2) {
        v0.f0_2 composer = (v0.f0_2) object;
        ((Integer) object2).intValue();
        // Derived from the constant 1 on every call rather than from the incoming int.
        int changed = v0.p_2.L(1);
        VmUtils.SolvoZaContent(this.session, this.enabled, this.onStart, this.onStop, this.onPause, this.callback, this.onResume, this.onTick, this.onRetry, this.onError, this.onFinish, this.onCancel, composer, changed);
        return ka.r_2.a;
    }
}
