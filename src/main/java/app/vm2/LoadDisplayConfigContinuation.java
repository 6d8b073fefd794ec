/*
 * Suspended state of the static VmRepository.loadDisplayConfig, holding the partly built
 * VmDisplayConfig, an EnabledFlag and several intermediate values across suspensions.
 */
package app.vm2;

import app.vm.model.VmDisplayConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDisplayConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmRepository repository;

    public VmDisplayConfig config;
    public EnabledFlag savedFlag;
    public boolean savedEnabled;
    public Object first;
    public Object second;
    public Object third;
    public int savedFlags;
    public int step;
    public int savedIndex;
    public Object savedValue;

    public LoadDisplayConfigContinuation(final VmRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // With the top bit set, loadDisplayConfig continues from label using these fields, not the
        // zero and null arguments.
        return VmRepository.loadDisplayConfig(repository, 0, null, null, this);
    }
}
