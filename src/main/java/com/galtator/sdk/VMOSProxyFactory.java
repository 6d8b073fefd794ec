/*
 * A base factory that stores one engine id and its external context. In this class every proxy
 * getter returns null, so a subclass overrides just the proxies it provides.
 */
package com.galtator.sdk;

import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;
import com.galtator.sdk.interfaces.EngineStarterProxy;

public class VMOSProxyFactory {
    protected int vmId;
    protected VMOSExternalContext externalContext;

    public VMOSProxyFactory(int vmId, VMOSExternalContext externalContext) {
        this.vmId = vmId;
        this.externalContext = externalContext;
    }

    /**
     * A null result means no proxy is supplied for that engine.
     */
    public AudioRecorderProxy getAudioRecorderProxy() {
        return null;
    }

    public AudioStreamProxy getAudioStreamProxy() {
        return null;
    }

    public EngineStarterProxy getEngineStarterProxy() {
        return null;
    }

    public VMOSExternalContext getExternalContext() {
        return externalContext;
    }

    public int getVmId() {
        return vmId;
    }
}
