package synotix;

/**
 * Resumption state for SynoTixWriter.saveRotationLock. The false passed on re-entry is fixed,
 * whatever Z$0 holds.
 */
public final class DeleteContinuation extends qa.c_2 {
    public SynoTixWriter L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SynoTixWriter this$0;

    public DeleteContinuation(SynoTixWriter synoTixWriter,
            qa.c_2 continuation) {
        super(continuation);
        this.this$0 = synoTixWriter;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveRotationLock(false, this);
    }
}
