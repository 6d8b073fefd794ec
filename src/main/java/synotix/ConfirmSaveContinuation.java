package synotix;

/**
 * Resumption state for SynoTixWriter.saveHostSdCard. label records the step reached.
 */
public final class ConfirmSaveContinuation extends qa.c_2 {
    public SynoTixWriter L$0;
    public ya.c_2 L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SynoTixWriter this$0;

    public ConfirmSaveContinuation(SynoTixWriter synoTixWriter,
            qa.c_2 continuation) {
        super(continuation);
        this.this$0 = synoTixWriter;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The false and null passed here are fixed, whatever Z$0 and L$1 hold.
        return this.this$0.saveHostSdCard(false, null, this);
    }
}
