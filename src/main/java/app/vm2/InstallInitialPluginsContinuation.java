/*
 * Suspended state of VmInitialSettings.installInitialPlugins, whose loop state (Iterator, current
 * item, PluginKind, index and saved values) is kept here so the loop can continue at the same
 * element after a suspension.
 */
package app.vm2;

import app.vm.model.PluginKind;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallInitialPluginsContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmInitialSettings settings;

    public VmInitialSettings savedSettings;
    public Object savedValue;
    public Object savedItem;
    public ya.e_2 action;
    public PluginKind kind;
    public Iterator iterator;
    public Object item;
    public Object savedResult;
    public int index;

    public InstallInitialPluginsContinuation(final VmInitialSettings settings, final ContinuationImpl continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The top bit marks a resumption, so the zero and null arguments below are not used to
        // restart the loop.
        this.label |= 0x80000000;
        return settings.installInitialPlugins(0, null, this);
    }
}
