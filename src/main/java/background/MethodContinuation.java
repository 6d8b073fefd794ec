/*
 * Keeps the suspended state of UpgradeCheckingCollector.m. On resume, t stores the result, sets
 * the top bit of continuationState, and calls m again with a null first argument and this
 * continuation.
 */
package background;

public final class MethodContinuation extends qa.c_2 {
    public int continuationState;
    public Object value;
    public final UpgradeCheckingCollector owner;
    public UpgradeCheckingCollector result;

    public MethodContinuation(UpgradeCheckingCollector upgradeCheckingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = upgradeCheckingCollector;
    }

    @Override
    public final Object t(Object value) {
        this.value = value;
        // OR with Integer.MIN_VALUE sets only the sign bit. For example, a state of 1 becomes
        // 0x80000001, and the lower bits are kept.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.m(null, this);
    }
}
