/*
 * Lets VmFile and NetworkIdentityDefaults reach one VMOSEngineImplDelegate. File requests go to
 * its fileRequest method, and env info is saved through its static saveEnvInfo.
 */
package com.galtator.core;

import com.galtator.core.utils.NetworkIdentityDefaults;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.sdk.files.VmFile;

public final class VmFileTransportAdapter implements VmFile.Transport, NetworkIdentityDefaults.Store {
    public final VMOSEngineImplDelegate delegate;

    public VmFileTransportAdapter(VMOSEngineImplDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // com.galtator.sdk.files.VmFile.Transport
    public String request(String request) {
        // This is the same delegate entry point as VMOSEngineImpl.fileRequest, so both paths hand
        // a request string to one method.
        return this.delegate.fileRequest(request);
    }

    @Override // com.galtator.core.utils.NetworkIdentityDefaults.Store
    public boolean save(VMOSEnvInfo info) {
        return VMOSEngineImplDelegate.saveEnvInfo(this.delegate, info);
    }
}
