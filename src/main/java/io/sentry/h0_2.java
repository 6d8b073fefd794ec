package io.sentry;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The host name cache that the log task's kind 1 (xlog.logs.ComputeTask) refreshes: a is how long a looked-up
 * name stays valid (ms), b the name, c when it expires (ms since the epoch), d whether a lookup is running.
 */
public final class h0_2 {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    public h0_2(long cacheDurationMillis) {
        this.a = cacheDurationMillis;
    }
}
