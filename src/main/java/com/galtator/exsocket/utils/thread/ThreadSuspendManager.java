/*
 * Keeps one ThreadSuspender per string id in a shared synchronized map, so one thread can block on
 * an id and another can wake it with a result. suspend creates or reuses the suspender for that id
 * and then blocks on it. resume removes the entry and hands over the result and an optional
 * exception. generateUniqueId supplies random ids for this pairing.
 */
package com.galtator.exsocket.utils.thread;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ThreadSuspendManager {
    private static final Map<String, ThreadSuspender> mSuspendMaps = Collections.synchronizedMap(new HashMap<>());

    /**
     * 生成唯一id
     **/
    public static String generateUniqueId() {
        // A random UUID with its dashes stripped, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 恢复挂起
     **/
    public static void resume(String uniqueId, Object result) {
        resume(uniqueId, result, null);
    }

    /**
     * 恢复挂起
     **/
    public static void resume(String uniqueId, Object result, Exception exception) {
        // Removing the entry before resuming means a second resume for the same id finds nothing.
        // If no thread has suspended on the id yet, the call has no effect and the result is
        // dropped.
        ThreadSuspender suspender = mSuspendMaps.remove(uniqueId);
        if (null != suspender) {
            suspender.resume(result, exception);
        }
    }

    /**
     * 立即挂起指定的时间
     *
     * @param timeout 超时时间，超过时间后默认返回defValue值
     **/
    public static <T> T suspend(String uniqueId, long timeout, T defValue) {
        return ThreadSuspendManager.suspendForSuspender(uniqueId, timeout, defValue).getResult();
    }

    public static <T> ThreadSuspender<T> suspendForSuspender(String uniqueId, long timeout, T defValue) {
        ThreadSuspender<T> suspender;
        // The lookup and insert run under the map's lock, so two threads racing on a new id share
        // one suspender. The blocking wait happens after the lock is released, so resume can still
        // reach the map.
        synchronized (mSuspendMaps) {
            suspender = mSuspendMaps.get(uniqueId);
            if (null == suspender) {
                suspender = new ThreadSuspender<>();
                mSuspendMaps.put(uniqueId, suspender);
            }
        }
        suspender.suspend(timeout, defValue);
        return suspender;
    }

    /**
     * 立即挂起
     **/
    public static <T> T suspend(String uniqueId) {
        return ThreadSuspendManager.<T>suspendForSuspender(uniqueId).getResult();
    }

    public static <T> ThreadSuspender<T> suspendForSuspender(String uniqueId) {
        // A timeout of -1 makes the wait unbounded, and the default value is null.
        return suspendForSuspender(uniqueId, -1, null);
    }

    /**
     * 线程是否处于等待中
     **/
    public static boolean isSuspended(String uniqueId) {
        return mSuspendMaps.containsKey(uniqueId);
    }

}
