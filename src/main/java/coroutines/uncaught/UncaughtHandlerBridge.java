/*
 * Coroutine exception handler element that acts only below API 28, where q forwards the exception
 * to the pre-handler that Thread returns through reflection; on newer APIs q does nothing. The
 * lookup runs once, and its result, including a failed lookup stored as null, is cached in
 * _preHandler.
 */
package coroutines.uncaught;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;
import nb.x_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * API 28 以下把异常交给 Thread 的 pre-handler；反射查到的方法缓存在 {@code _preHandler} 中。
 */
public final class UncaughtHandlerBridge extends AbstractCoroutineContextElement implements x_2 {
    /**
     * this serves as the not-looked-up sentinel; after the first call the field holds the Method
     * or null, so a failed lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtHandlerBridge() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void q(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object target = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method preHandlerMethod;
            if (target != this) {
                preHandlerMethod = (Method) target;
            } else {
                try {
                    preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(preHandlerMethod.getModifiers()) || !Modifier.isStatic(preHandlerMethod.getModifiers())) {
                        preHandlerMethod = null;
                    }
                } catch (Throwable lookupFailure) {
                    preHandlerMethod = null;
                }
                this._preHandler = preHandlerMethod;
            }
            Object preHandler;
            if (preHandlerMethod != null) {
                // Exceptions thrown by invoke propagate to the caller, as q declares.
                preHandler = preHandlerMethod.invoke(null, new Object[0]);
            } else {
                preHandler = null;
            }
            // A null or unexpected return value means no handler, so the exception is dropped.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
