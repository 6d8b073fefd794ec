/*
 * Suspended state of VmInitialSettings.linkHostStorage, keeping the settings and an index across a
 * suspension; the top bit on label marks a resumption rather than a new call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkHostStorageContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmInitialSettings settings;

    public VmInitialSettings savedSettings;
    public int savedIndex;

    public LinkHostStorageContinuation(final VmInitialSettings settings, final ContinuationImpl continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return settings.linkHostStorage(0, this);
    }
}
