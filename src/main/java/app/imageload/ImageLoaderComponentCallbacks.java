/*
 * Bridges Android component callbacks to a coil ImageLoader held only through a weak reference, so
 * these callbacks do not keep the loader alive. onTrimMemory and onLowMemory pass the trim level
 * to both parts of the loader's memory cache. startNetworkMonitor builds a monitor once. Any
 * callback that finds the loader collected calls shutdownMonitor: it unregisters from the context,
 * shuts the monitor down and clears the reference. Every method is synchronized on this object, so
 * the monitor, the shutdown flag and the reference change under one lock.
 */
package app.imageload;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.core.TypefaceFallback;
import app.permission.CommonKt;

import java.lang.ref.WeakReference;

import ne.a_2;

import o5.e_2;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
    public Context context;
    public e_2 networkMonitor;
    public boolean networkMonitoring;
    public final WeakReference<coil.ImageLoader> owner;
    public boolean shutdown;

    public ImageLoaderComponentCallbacks(coil.ImageLoader imageLoader) {
        this.owner = new WeakReference<>(imageLoader);
        // Stays true until a monitor is built and its c() result replaces it.
        this.networkMonitoring = true;
    }

    public final synchronized void startNetworkMonitor() {
        coil.ImageLoader imageLoader = (coil.ImageLoader) this.owner.get();
        if (imageLoader != null) {
            // Built at most once; later calls keep the existing monitor even if the permission or
            // the disk-cache flag has changed since.
            if (this.networkMonitor == null) {
                e_2 monitor;
                if (imageLoader.e.diskCacheEnabled) {
                    Context context = imageLoader.a;
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    // A result of 0 matches PackageManager.PERMISSION_GRANTED. A TypefaceFallback
                    // is only tried with a ConnectivityManager present and the permission held.
                    if (connectivityManager != null && CommonKt.checkPermissionCompat(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            monitor = new TypefaceFallback(connectivityManager, this);
                        } catch (Exception e) {
                            monitor = new a_2(11);
                        }
                    } else {
                        monitor = new a_2(11);
                    }
                } else {
                    monitor = new a_2(11);
                }
                this.networkMonitor = monitor;
                this.networkMonitoring = monitor.c();
            }
        } else {
            shutdownMonitor();
        }
    }

    public final synchronized void shutdownMonitor() {
        // The flag makes shutdown one-shot: later callbacks that find the reference cleared call
        // this again and it does nothing.
        if (!this.shutdown) {
            this.shutdown = true;
            Context context = this.context;
            if (context != null) {
                context.unregisterComponentCallbacks(this);
            }
            e_2 monitor = this.networkMonitor;
            if (monitor != null) {
                monitor.shutdown();
            }
            // Clearing the reference makes every later callback see null and take the shutdown
            // path.
            this.owner.clear();
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((coil.ImageLoader) this.owner.get()) == null) {
            shutdownMonitor();
        }
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        coil.ImageLoader imageLoader = (coil.ImageLoader) this.owner.get();
        if (imageLoader != null) {
            // A null cache value skips trimming; otherwise both parts a and b get the same level.
            n5.f_2 memoryCache = (n5.f_2) imageLoader.c.getValue();
            if (memoryCache != null) {
                memoryCache.a.b(level);
                memoryCache.b.b(level);
            }
        } else {
            shutdownMonitor();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, the strongest trim level, so low memory
        // is handled like a full trim.
        onTrimMemory(80);
    }
}
