package com.galtator.core;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg2;

    public DeferredRunnable(Object target, int kind, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // kind 0 needs a VMOSEngineService target and a VMOSEngineImpl argument. Any other kind
        // needs a VmBootManager and its readiness callback.
        switch (this.kind) {
            case 0:
                VMOSEngineService.dispatchShutdown((VMOSEngineService) this.target, (VMOSEngineImpl) this.arg2);
                return;
            default:
                VmBootManager.complete((VmBootManager) this.target, (async.Callback) this.arg2);
                return;
        }
    }
}
