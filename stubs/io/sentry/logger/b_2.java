// Part p24: stand-in for the release build's log batch processor as DispatchRunnable2 kind 2 drains it (its queue c,
// one batch sent by c(), the next flush scheduled by d, and the lock f). Nothing in this program builds that kind or
// a b_2; the library's own processor keeps these members private.
package io.sentry.logger;

import io.sentry.p_2;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("ClassName")
public abstract class b_2 {
    public static final Lock f = new Lock();

    public final Queue c = new ConcurrentLinkedQueue();

    public abstract void c();

    public abstract void d(boolean immediately);

    /** A lock whose a() holds it until the token it hands back is closed. */
    public static final class Lock {
        private final ReentrantLock lock = new ReentrantLock();

        public p_2 a() {
            lock.lock();
            return lock::unlock;
        }
    }
}
