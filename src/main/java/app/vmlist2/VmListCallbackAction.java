/*
 * Zero-argument callback that forwards to one of three VmCardCallbacks handlers chosen by kind: 0
 * calls onRetryDelete, 1 calls onMore, and any other value calls onDownload.
 */
package app.vmlist2;

public final class VmListCallbackAction implements ya.a_2 {
    public final int kind;
    public final boolean silent;
    public final VmCardCallbacks owner;

    public VmListCallbackAction(boolean silent, VmCardCallbacks owner, int kind) {
        this.kind = kind;
        this.silent = silent;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // When silent is true no handler runs, yet ka.r_2.a is still returned, so the
                // caller gets the same result either way.
                if (!this.silent) {
                    this.owner.onRetryDelete.a();
                }
                return ka.r_2.a;
            case 1:
                if (!this.silent) {
                    this.owner.onMore.a();
                }
                return ka.r_2.a;
            default:
                if (!this.silent) {
                    this.owner.onDownload.a();
                }
                return ka.r_2.a;
        }
    }
}
