/*
 * Lets one object act as either a Recoverable or a RequestSender by forwarding the stored target
 * and argument to a static helper.
 */
package com.galtator.core;

import java.io.Serializable;

public final class RecoverSendAdapter implements FileRequestManager.RequestSender, VmGenerationRecovery.Recoverable {
    public final Object target;
    /**
     * recover needs an IdentityGenerationGuard target with a boolean[] argument, and send needs a
     * VMOSEngineImplDelegate with a String; a wrong pair throws ClassCastException at call time.
     */
    public final Serializable argument;

    public RecoverSendAdapter(Object target, Serializable argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // com.galtator.core.VmGenerationRecovery.Recoverable
    public int recover() {
        return IdentityGenerationGuard.attemptRetireOf((IdentityGenerationGuard) this.target, (boolean[]) this.argument);
    }

    @Override // com.galtator.core.FileRequestManager.RequestSender
    public String send() {
        return VMOSEngineImplDelegate.sendFileRequest((VMOSEngineImplDelegate) this.target, (String) this.argument);
    }
}
