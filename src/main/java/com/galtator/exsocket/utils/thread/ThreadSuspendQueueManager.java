/*
 * Maps string ids to ThreadSuspendQueues so that many threads can wait on the same id. suspend
 * creates the queue for an id on first use and blocks in it. resume wakes the longest-waiting
 * thread, and resumeAll wakes every waiting thread. Once created, a queue stays in the map.
 */
package com.galtator.exsocket.utils.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadSuspendQueueManager {
    private static final Map<String, ThreadSuspendQueue<Object>> mSuspendMaps = new ConcurrentHashMap<>();

    /**
     * 立即挂起
     **/
    public static <T> T suspend(String uniqueId) {
        return suspend(uniqueId, -1, null);
    }

    /**
     * 立即挂起指定的时间
     *
     * @param timeout 超时时间，超过时间后默认返回defValue值
     **/
    public static <T> T suspend(String uniqueId, long timeout, T defValue) {
        ThreadSuspendQueue<Object> queue;
        // Synchronizing on the map makes check-then-insert atomic, so concurrent first callers end
        // up in the same queue.
        synchronized (mSuspendMaps) {
            queue = mSuspendMaps.get(uniqueId);
            if (null == queue) {
                queue = new ThreadSuspendQueue<>();
                mSuspendMaps.put(uniqueId, queue);
            }
        }
        // The queue holds Objects, so this cast to the caller's type is unchecked.
        return (T) queue.suspend(timeout, defValue);
    }

    /**
     * 释放队列中的一个线程
     **/
    public static void resume(String uniqueId, Object data) {
        // For an id no thread has suspended on, no queue exists and the data is dropped.
        ThreadSuspendQueue<Object> queue = mSuspendMaps.get(uniqueId);
        if (null != queue) {
            queue.resumePoll(data);
        }
    }
    /**
     * 释放队列中所有的线程
     **/
    public static void resumeAll(String uniqueId, Object data) {
        ThreadSuspendQueue<Object> queue = mSuspendMaps.get(uniqueId);
        if (null != queue) {
            queue.resumeAll(data);
        }
    }

}
