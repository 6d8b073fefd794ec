/*
 * A FIFO of ThreadSuspenders. Each suspend call enqueues a fresh suspender and blocks on it.
 * resumePoll wakes the oldest waiter, while resumeAll wakes every queued waiter with the same
 * data. All access to the queue is guarded by this object's lock.
 */
package com.galtator.exsocket.utils.thread;

import java.util.LinkedList;
import java.util.Queue;

public class ThreadSuspendQueue<T> {
    /**
     * 挂起队列
     **/
    private final Queue<ThreadSuspender<T>> mSuspendQueue = new LinkedList<>();

    /**
     * 释放队里中所有线程
     **/
    public void resumeAll(T data) {
        synchronized (this) {
            if (!mSuspendQueue.isEmpty()) {
                // n is read once and each poll removes one entry, so the loop drains exactly the
                // waiters present when the lock was taken.
                for (int i = 0, n = mSuspendQueue.size(); i < n; i++) {
                    ThreadSuspender<T> suspender = mSuspendQueue.poll();
                    if (null != suspender) {
                        suspender.resume(data);
                    }
                }
            }
        }
    }

    /**
     * 从队列中取出一个，并释放线程
     **/
    public void resumePoll(T data) {
        synchronized (this) {
            // If no waiter is queued, the data is discarded and not kept for a later suspend.
            if (!mSuspendQueue.isEmpty()) {
                ThreadSuspender<T> suspender = mSuspendQueue.poll();
                if (null != suspender) {
                    suspender.resume(data);
                }
            }
        }
    }

    /**
     * 立即挂起
     **/
    public T suspend(long timeout, T defValue) {
        ThreadSuspender<T> suspender = new ThreadSuspender<>();
        /**加入到队列处于等待中**/
        synchronized (this) {
            mSuspendQueue.offer(suspender);
        }
        // The blocking wait runs after the lock is released, so other threads can enqueue or
        // resume in the meantime.
        return suspender.suspend(timeout, defValue);
    }
}
