/*
 * Resume state for VmInitialSettings.preparePackages, with settings, name, source and target maps,
 * an iterator and an entry field. invokeSuspend saves the resumed value, sets label's sign bit and
 * calls preparePackages(null, null, this).
 */
package app.vm2;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public int label;
    public VmInitialSettings settings;
    public String name;
    public Map source;
    public Iterator iterator;
    public Map target;
    public Object entry;
    public Object result;

    public final VmInitialSettings this$0;

    public TransformContinuation(VmInitialSettings vmInitialSettings, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vmInitialSettings;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.preparePackages(null, null, this);
    }
}
