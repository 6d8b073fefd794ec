/*
 * Cancels a posted task: a() calls removeCallbacks for block on handler's c field, so a task that
 * has not yet run is dropped.
 */
package coroutines.uncaught;

import nb.m0_2;

import coroutines.uncaught.d_2;

/** 释放时把已投递的任务从 Handler 中移除。 */
public final class HandlerCancellable implements m0_2 {
    public final Runnable block;
    public final d_2 handler;

    public HandlerCancellable(d_2 handler, Runnable block) {
        this.handler = handler;
        this.block = block;
    }

    @Override
    public final void a() {
        this.handler.c.removeCallbacks(this.block);
    }
}
