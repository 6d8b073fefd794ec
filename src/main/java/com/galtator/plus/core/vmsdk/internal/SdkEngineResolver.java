/*
 * Function object that turns a VMOSEngineClient into its IVMOSEngine by calling, through
 * reflection, the connect method supplied by VmComposeUtils.getEngineConnectMethod. g looks the
 * method up, makes it accessible, calls it on the client with no arguments, and accepts only an
 * IVMOSEngine result. Every other failure becomes an IllegalStateException, except exceptions
 * thrown by the connect method itself. invoke and resolveClient just cast the result of g, and
 * VmSdkCommandRunner holds the shared instance REQUIRE_SDK_ENGINE.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.core.IVMOSEngine;
import com.galtator.sdk.VMOSEngineClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SdkEngineResolver extends za.h_2 implements ya.c_2 {

    /**
     * Passes arity 1, the owner class, and the name and JVM descriptor of
     * VmComposeUtils.requireSdkEngine to the za.h_2 base, along with the final argument as given.
     */
    public static final SdkEngineResolver REQUIRE_SDK_ENGINE = new SdkEngineResolver(1, VmComposeUtils.class, "requireSdkEngine", "requireSdkEngine(Lcom/galtator/sdk/VMOSEngineClient;)Lcom/galtator/core/IVMOSEngine;", 1);

    @Override
    public final Object g(Object p0) {
        VMOSEngineClient client = (VMOSEngineClient) p0;
        IVMOSEngine sdkEngine;
        za.j_2.g(client, "p0");
        Method connectMethod;
        // Failures in the lookup or in setAccessible are split by cause: a reflective failure
        // reports an incompatible entry point, and a SecurityException reports an inaccessible
        // one.
        try {
            connectMethod = VmComposeUtils.getEngineConnectMethod();
            connectMethod.setAccessible(true);
            sdkEngine = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SDK connection entry point is incompatible", e);
        } catch (SecurityException e) {
            throw new IllegalStateException("SDK connection entry point is inaccessible", e);
        }
        Object rawResult;
        try {
            // A null argument array calls the method as a zero-argument method on client.
            rawResult = connectMethod.invoke(client, (Object[]) null);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            // Exceptions thrown inside the connect method are rethrown unwrapped through
            // sneakyThrow, checked ones included, so callers see the SDK's own exception. The
            // wrapper itself is rethrown only when it carries no cause.
            throw sneakyThrow(targetException != null ? targetException : e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SDK connection invocation is incompatible", e);
        }
        // A null return or an object of any other type leaves sdkEngine null and fails below, so g
        // never returns null.
        if (rawResult instanceof IVMOSEngine) {
            sdkEngine = (IVMOSEngine) rawResult;
        }
        if (sdkEngine == null) {
            throw new IllegalStateException("SDK connection return type is incompatible");
        }
        return sdkEngine;
    }

    public SdkEngineResolver(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The client's engine, typed (Kotlin callers read resolver(client) as an IVMOSEngine). */
    public final IVMOSEngine invoke(VMOSEngineClient client) {
        return (IVMOSEngine) g(client);
    }

    public final IVMOSEngine resolveClient(VMOSEngineClient client) {
        return invoke(client);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
