package com.galtator.shadows;

import dalvik.system.VMRuntime;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The hidden-API bypass library (org.lsposed.hiddenapibypass) under Robolectric. On a device its class
 * setup reaches into ART's method tables through sun.misc.Unsafe, which the sandbox refuses
 * (SecurityException "Unsafe"); Robolectric has no hidden-API gate to pass, so the setup is skipped and
 * the exemptions go straight to the runtime, as the library itself hands them on.
 */
@Implements(className = "org.lsposed.hiddenapibypass.HiddenApiBypass", isInAndroidSdk = false)
public class ShadowHiddenApiBypass {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean setHiddenApiExemptions(String... signaturePrefixes) {
        VMRuntime.getRuntime().setHiddenApiExemptions(signaturePrefixes);
        return true;
    }
}
