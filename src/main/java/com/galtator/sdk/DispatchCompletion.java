/*
 * Completion listener that forwards the boolean result according to kind. Kinds 0 and 1 apply a
 * bind on a coordinator Session and differ only in the fixed true or false passed before the
 * result; any other kind relays the result to a VMOSEngineClient for a wrapped listener.
 */
package com.galtator.sdk;

public final class DispatchCompletion implements EngineCloseCompletion.CompletionListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DispatchCompletion(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onComplete(boolean argument) {
        switch (kind) {
            case 0: EngineConnectionCoordinator.invokeApplyBind((EngineConnectionCoordinator) owner, (EngineConnectionCoordinator.Session) this.argument, true, argument); break;
            case 1: EngineConnectionCoordinator.invokeApplyBind((EngineConnectionCoordinator) owner, (EngineConnectionCoordinator.Session) this.argument, false, argument); break;
            default: VMOSEngineClient.notifyCompletion((VMOSEngineClient) owner, (EngineCloseCompletion.CompletionListener) this.argument, argument);
        }
    }
}
