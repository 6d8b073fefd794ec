/*
 * Wraps one of four blocking jobs as a Callable, chosen by kind. The jobs are: providing a startup
 * value as a LogcatTail, refreshing a cached host name, reading a native process status, or
 * looking up a process by name through a session's manager.
 */
package xlog.logs;

import android.os.RemoteException;

import app.logcat.LogcatTail;
import app.solvoza.StartupValueProvider;

import io.sentry.h0_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import vm.nativeprocess.INativeProcess;
import vm.nativeprocess.NativeManagerSession;

public final class ComputeTask implements Callable {

    public final int kind;
    public final Object target;

    public ComputeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws RemoteException, UnknownHostException {
        switch (this.kind) {
            case 0:
                return (LogcatTail) ((StartupValueProvider) this.target).provide();
            case 1:
                // Stores the canonical local host name in b, and in c stores its expiry, which is
                // now plus a milliseconds.
                h0_2 cache = (h0_2) this.target;
                try {
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                    return null;
                } finally {
                    // d goes back to false whether or not the host lookup succeeds.
                    cache.d.set(false);
                }
            case 2:
                return ((INativeProcess) this.target).getStatus();
            default:
                NativeManagerSession nativeManagerSession = (NativeManagerSession) this.target;
                return nativeManagerSession.manager.lookup(nativeManagerSession.processName);
        }
    }
}
