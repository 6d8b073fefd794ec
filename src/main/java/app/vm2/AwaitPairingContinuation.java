/*
 * Holds the suspended state of PrivShellSession.awaitPairing: label is the resume point, result
 * the value delivered on resumption, and savedIndex an integer kept across the suspension for the
 * resumed call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitPairingContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final PrivShellSession session;

    public int savedIndex;

    public AwaitPairingContinuation(final PrivShellSession session, final ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return session.awaitPairing(0, null, this);
    }
}
