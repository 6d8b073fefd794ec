package synotix;

/**
 * Carries saveSettings progress for SynoTixWriter across resumptions, including the step label
 * and saved locals.
 */
public final class SettingsLoadContinuation extends qa.c_2 {
    public int label;
    public Object L$0;
    public kotlin.jvm.internal.Ref.ObjectRef L$1;
    public boolean Z$0;
    public SynoTixWriter L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public boolean Z$1;
    public ya.c_2 L$7;
    public int I$0;
    public Object L$8;
    public Object result;
    public final SynoTixWriter this$0;

    public SettingsLoadContinuation(SynoTixWriter synoTixWriter,
            qa.c_2 continuation) {
        super(continuation);
        this.this$0 = synoTixWriter;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Resumes saveSettings with this object last. Every other argument passed here is null or
        // false.
        return this.this$0.saveSettings(null, null, null, null, false, null, null, this);
    }
}
