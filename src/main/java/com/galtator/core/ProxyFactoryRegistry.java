/*
 * Holds process-wide static state: an enabled flag, the VM id, and one proxy factory built by
 * reflection. The audio accessors delegate to the factory and return null until one is installed.
 */
package com.galtator.core;

import com.galtator.sdk.VMOSExternalContext;
import com.galtator.sdk.VMOSProxyFactory;
import com.galtator.sdk.interfaces.AudioRecorderProxy;
import com.galtator.sdk.interfaces.AudioStreamProxy;

public class ProxyFactoryRegistry {
    private ProxyFactoryRegistry() {
    }

    private static VMOSProxyFactory factory;
    private static boolean enabled;
    private static int vmId;

    public static void enable() {
        enabled = true;
    }

    public static void setVmId(int id) {
        vmId = id;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static VMOSProxyFactory getFactory() {
        return factory;
    }

    public static int getVmId() {
        return vmId;
    }

    /**
     * Needs a public (int, VMOSExternalContext) constructor and reads the VM id at call time, so
     * setVmId must come first. Any failure is printed and leaves the previous factory in place.
     */
    public static void installFactory(Class<? extends VMOSProxyFactory> factoryClass) {
        if (factoryClass != null) {
            try {
                factory = factoryClass.getConstructor(int.class, VMOSExternalContext.class).
                        newInstance(getVmId(), new VMOSExternalContext());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static AudioStreamProxy getAudioStream() {
        if (factory != null) {
            return factory.getAudioStreamProxy();
        }
        return null;
    }

    public static AudioRecorderProxy getAudioRecorder() {
        if (factory != null) {
            return factory.getAudioRecorderProxy();
        }
        return null;
    }
}
