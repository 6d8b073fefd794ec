/*
 * Suspended state of EngineController.uninstall, keeping one saved value across a suspension; the
 * top bit on label marks a resumption, not a fresh call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UninstallContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final EngineController controller;

    public Object savedValue;

    public UninstallContinuation(final EngineController controller, final ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return controller.uninstall(0, null, this);
    }
}
