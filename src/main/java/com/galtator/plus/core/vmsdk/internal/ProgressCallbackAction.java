/*
 * Progress callback for file transfers: each (bytes, total) report first runs
 * GuestFileTransfer.checkNotCancelled on the transfer's $active check, then hands both numbers to
 * the ActionRunner. Both $id values behave the same; import builds it with 0 and export with 1.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.floatwindow.ActionRunner;

public final class ProgressCallbackAction implements ya.e_2 {
    public ProgressCallbackAction(GuestFileTransfer guestFileTransfer, ya.a_2 function0, ActionRunner actionRunner, int i) {
        this.$id = i;
        this.this$0 = guestFileTransfer;
        this.$active = function0;
        this.this$1 = actionRunner;
    }

    public final int $id;
    public final ActionRunner this$1;
    public final ya.a_2 $active;
    public final GuestFileTransfer this$0;

    @Override
    public final Object n(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        long longValue2 = ((Long) obj2).longValue();
        switch (this.$id) {
            case 0:
                GuestFileTransfer.checkNotCancelled(this.$active);
                this.this$1.n(Long.valueOf(longValue), Long.valueOf(longValue2));
                return ka.r_2.a;
            default:
                GuestFileTransfer.checkNotCancelled(this.$active);
                this.this$1.n(Long.valueOf(longValue), Long.valueOf(longValue2));
                return ka.r_2.a;
        }
    }
}
