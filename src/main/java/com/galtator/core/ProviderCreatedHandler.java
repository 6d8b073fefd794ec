package com.galtator.core;

import android.content.Context;
import android.content.Intent;

/**
 * The required type of target depends on the method. onProviderCreated needs a VMOSEngineService
 * and send needs a VmBootManager. recover needs an IdentitySource when kind is 0, otherwise a
 * VmRomInstaller. kind affects only recover, and a wrong type throws ClassCastException.
 */
public final class ProviderCreatedHandler implements VmGenerationRecovery.Recoverable, VMOSProviderCreatedReceiver.CreatedListener, FileRequestManager.RequestSender {
    public final int kind;
    public final Object target;

    public ProviderCreatedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.galtator.core.VMOSProviderCreatedReceiver.CreatedListener
    public void onProviderCreated(Context context, Intent intent) {
        VMOSEngineService.dispatchStartRequest((VMOSEngineService) this.target, context, intent);
    }

    @Override // com.galtator.core.VmGenerationRecovery.Recoverable
    public int recover() {
        switch (this.kind) {
            case 0:
                return ((IdentityGenerationGuard.IdentitySource) this.target).checkStatus();
            default:
                return VmRomInstaller.recoverVm((VmRomInstaller) this.target);
        }
    }

    @Override // com.galtator.core.FileRequestManager.RequestSender
    public String send() {
        return VmBootManager.summarize((VmBootManager) this.target);
    }
}
