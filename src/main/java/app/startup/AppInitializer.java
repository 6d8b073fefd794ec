/*
 * Finds initializer classes named in a Bundle and runs each once, dependencies first, against the
 * application context. getInstance shares one instance. discoverAndInitialize keeps the Bundle
 * keys whose value equals the R.string.androidx_startup string and whose class is an
 * OutputAppender, then calls doInitialize on each. doInitialize builds an initializer through its
 * no-argument constructor and first initializes the classes its dependencies() lists. It then
 * calls create with the context and caches the result in initialized.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import bh.UnreachableState;

import com.galtator.gcb.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.internal.UiHelpersKt;

public final class AppInitializer {
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;
    public final Context context;
    /**
     * Grows with every discoverAndInitialize call and is never cleared, so classes seen before are
     * walked again but answered from initialized.
     */
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking keeps the unlocked read cheap once set, and volatile makes that
        // read see a fully built object; only the first caller's context is ever used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (OutputAppender.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it2 = this.discovered.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new UnreachableState(e);
        }
    }

    /**
     * Example: if A lists B, the in-progress set becomes {A}, then {A, B}; B is created and
     * cached, then A, leaving the set empty.
     */
    public final Object doInitialize(Class cls, HashSet hashSet) {
        HashMap hashMap = this.initialized;
        boolean isTraceEnabled = UiHelpersKt.isTraceEnabled();
        Object result;
        try {
            if (isTraceEnabled) {
                UiHelpersKt.beginSection(cls.getSimpleName());
            }
            // Reaching a class still in progress means a cycle. If A needs B and B needs A, the
            // nested call for A throws here, and the enclosing frame's catch rewraps it in
            // UnreachableState.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    OutputAppender initializer = (OutputAppender) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!hashMap.containsKey(dependency)) {
                                doInitialize(dependency, hashSet);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // Removed before caching because the cycle check runs before the cache lookup;
                    // if it were left in, a later request for cls in this run would be reported as
                    // a cycle.
                    hashSet.remove(cls);
                    hashMap.put(cls, result);
                } catch (Throwable th) {
                    throw new UnreachableState(th);
                }
            } else {
                result = hashMap.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
