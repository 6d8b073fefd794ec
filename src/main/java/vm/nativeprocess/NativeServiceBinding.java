package vm.nativeprocess;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.binder.DispatchAdapter;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One bound native service (manager, pool or shell). Binding starts at construction; awaitBinder
 * waits for the connection and gives the interface the adapter makes of the binder. When the
 * connection is lost (disconnect, dead binding, null binding) before close, onLost runs once.
 * Calls on the service go through invoke, which bounds each one by a timeout.
 */
public final class NativeServiceBinding implements ServiceConnection, Closeable {
    private static final long CONNECT_TIMEOUT_MS = 10000L;
    private static final ExecutorService CALLS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "native-service-call");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final DispatchAdapter adapter;
    private final Runnable onLost;
    private final CountDownLatch connected = new CountDownLatch(1);
    private final AtomicBoolean closed = new AtomicBoolean();
    private final AtomicBoolean lost = new AtomicBoolean();
    private volatile Object binder;

    public NativeServiceBinding(Context context, Intent intent, DispatchAdapter adapter, Runnable onLost) throws IOException {
        this.context = context;
        this.adapter = adapter;
        this.onLost = onLost;
        boolean bound;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            throw new IOException("Cannot bind native service " + intent.getComponent(), e);
        }
        if (!bound) {
            closed.set(true);
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // Nothing was registered.
            }
            throw new IOException("Cannot bind native service " + intent.getComponent());
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (closed.get() || lost.get()) {
            return;
        }
        binder = adapter.wrapBinder(service);
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connectionLost();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        connectionLost();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        connectionLost();
    }

    private void connectionLost() {
        if (lost.compareAndSet(false, true)) {
            connected.countDown();
            if (!closed.get() && onLost != null) {
                onLost.run();
            }
        }
    }

    /** Waits up to 10 s for the connection and returns the service interface. */
    public Object awaitBinder() throws IOException {
        try {
            if (!connected.await(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                throw new IOException("Native service connection timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Native service connection interrupted", e);
        }
        checkLive();
        Object current = binder;
        if (current == null) {
            throw new IOException("Native service returned no binder");
        }
        return current;
    }

    private void checkLive() throws IOException {
        if (closed.get()) {
            throw new IOException("Native service binding closed");
        }
        if (lost.get()) {
            throw new IOException("Native service connection lost");
        }
    }

    /** Runs call on this live binding, failing after timeoutMs. */
    public Object invoke(Callable call, long timeoutMs) throws Exception {
        checkLive();
        return callWithTimeout(call, timeoutMs);
    }

    /**
     * Runs call on a worker thread and waits at most timeoutMs for it. Its own exception is thrown
     * as it is; a call that runs too long is interrupted and TimeoutException is thrown.
     */
    public static Object callWithTimeout(Callable call, long timeoutMs) throws Exception {
        Future<?> future = CALLS.submit(call);
        try {
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        } catch (TimeoutException | InterruptedException e) {
            future.cancel(true);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw e;
        }
    }

    /** Unbinds; onLost does not run for a binding closed this way. */
    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            connected.countDown();
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // Already unbound.
            }
        }
    }
}
