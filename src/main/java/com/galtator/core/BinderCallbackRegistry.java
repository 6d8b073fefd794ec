/*
 * Tracks binder callbacks per owner in one static map guarded by the map's own monitor, and drops
 * each when its binder dies. register links a node as death recipient; if linking fails the node
 * stays stored and flagged, and a daemon thread, started once, polls flagged nodes every 30
 * seconds instead. A node's binderDied removes its map entry and then the binder from the owner's
 * weakly held set. release and isRetained only set or read flags, and only binderDied removes
 * entries.
 */
package com.galtator.core;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class BinderCallbackRegistry {
    private static final String TAG = "LegacyBinderCallbacks";
    private static final Map<IBinder, BinderNode> nodesByBinder = new HashMap<>();
    /**
     * Read and set only while holding the nodesByBinder lock, so at most one reaper is created.
     */
    private static boolean reaperStarted;

    public static boolean register(IBinder binder, Object owner, Set<IBinder> ownerSet) {
        BinderNode node;
        synchronized (nodesByBinder) {
            node = nodesByBinder.get(binder);
            if (node != null) {
                // An existing binder can be registered again only by the same owner after its link
                // failed, which retries linkToDeath; any other owner, or an already linked node,
                // gets false.
                if (node.owner != owner || !node.linkFailed) {
                    return false;
                }
            } else {
                node = new BinderNode(binder, owner, ownerSet);
            }
            node.linkFailed = false;
            nodesByBinder.put(binder, node);
        }

        try {
            binder.linkToDeath(node, 0);
        } catch (RemoteException | RuntimeException e) {
            // Keep the node; the reaper polls it for liveness instead.
            synchronized (nodesByBinder) {
                if (nodesByBinder.get(binder) == node) {
                    node.linkFailed = true;
                }
                startReaper();
            }
            Log.w(TAG, "Callback death registration failed; retaining live node", e);
            // A binder already dead is removed now rather than on the reaper's next pass.
            if (!binder.isBinderAlive()) {
                node.binderDied();
            }
            return false;
        }

        // Checked again after linking so a dead binder is dropped at once; binderDied ignores a
        // second call because the map no longer holds the node.
        if (!binder.isBinderAlive()) {
            node.binderDied();
        }
        synchronized (nodesByBinder) {
            // binderDied may already have removed the node, so it is reported as not retained.
            if (nodesByBinder.get(binder) != node) {
                return false;
            }
            node.retained = true;
            Log.d(TAG, "Callback retained; liveCount=" + nodesByBinder.size());
            return true;
        }
    }

    public static boolean release(IBinder binder, Object owner) {
        synchronized (nodesByBinder) {
            BinderNode node = nodesByBinder.get(binder);
            // Needs the registering owner and a retained node not yet released; a second release
            // returns false.
            if (node == null || node.owner != owner || !node.retained || node.released) {
                return false;
            }
            node.released = true;
            return true;
        }
    }

    public static boolean isRetained(IBinder binder, Object owner) {
        synchronized (nodesByBinder) {
            BinderNode node = nodesByBinder.get(binder);
            return node != null && node.owner == owner && node.retained && !node.released;
        }
    }

    public static int liveCount() {
        synchronized (nodesByBinder) {
            return nodesByBinder.size();
        }
    }

    /**
     * Returns true only when all three flags hold; snapshotSize does not affect the result.
     */
    public static boolean allOf(int snapshotSize, boolean ownerDetached, boolean binderReachable, boolean stillStored) {
        return ownerDetached && binderReachable && stillStored;
    }

    private static void startReaper() {
        if (reaperStarted) {
            return;
        }
        reaperStarted = true;
        // Runs pruneDead 30 seconds after the first link failure, then 30 seconds after each run
        // ends.
        Executors.newSingleThreadScheduledExecutor(
                BinderCallbackRegistry::newReaperThread)
                .scheduleWithFixedDelay(BinderCallbackRegistry::pruneDead, 30, 30, TimeUnit.SECONDS);
    }

    private static Thread newReaperThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "vmos-legacy-callback-reaper");
        thread.setDaemon(true);
        return thread;
    }

    static Thread newEngineThread(Runnable runnable) {
        return newReaperThread(runnable);
    }

    public static void pruneDead() {
        // Candidates are copied under the lock and probed outside it, so binder calls never run
        // while the map is locked.
        ArrayList<BinderNode> candidates = new ArrayList<>();
        synchronized (nodesByBinder) {
            for (BinderNode node : nodesByBinder.values()) {
                if (node.linkFailed) {
                    candidates.add(node);
                }
            }
        }
        for (BinderNode node : candidates) {
            // Failures are caught per node, because an exception escaping a scheduleWithFixedDelay
            // task stops all later runs.
            try {
                if (!node.binder.isBinderAlive()) {
                    node.binderDied();
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Callback liveness check failed; retaining node", e);
            }
        }
    }

    private BinderCallbackRegistry() {
    }

    public static final class BinderNode implements IBinder.DeathRecipient {
        final IBinder binder;
        final Object owner;
        /**
         * Held weakly so the registry does not keep the owner's set reachable.
         */
        final WeakReference<Set<IBinder>> ownerSet;
        boolean retained;
        /**
         * Set when linkToDeath failed; marks the node for polling and lets its owner retry
         * register.
         */
        boolean linkFailed;
        boolean released;

        public BinderNode(IBinder binder, Object owner, Set<IBinder> ownerSet) {
            this.binder = binder;
            this.owner = owner;
            this.ownerSet = new WeakReference<>(ownerSet);
        }

        @Override
        public void binderDied() {
            synchronized (nodesByBinder) {
                // Only the node currently stored may remove the entry, so a repeated call or a
                // stale recipient does nothing.
                if (nodesByBinder.get(binder) != this) {
                    return;
                }
                nodesByBinder.remove(binder);
                Log.d(TAG, "Callback died; liveCount=" + nodesByBinder.size());
            }
            // The owner's set is locked after the map lock is released, so the two locks are never
            // held together.
            Set<IBinder> callbacks = ownerSet.get();
            if (callbacks != null) {
                synchronized (callbacks) {
                    callbacks.remove(binder);
                }
            }
        }
    }
}
