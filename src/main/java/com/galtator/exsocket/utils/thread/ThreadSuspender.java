/*
 * Blocks one thread until another thread calls resume, with an optional timeout. The wait is a
 * polling loop that sleeps 1 ms between checks of the volatile mSuspend flag. mResumed records a
 * resume that arrives before suspend, so suspend then returns at once. When the wait ends,
 * getResult and getException report the outcome, including a TimeoutException if time ran out.
 */
package com.galtator.exsocket.utils.thread;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

/**
 * 线程挂起器，用于阻塞线程，且可设置超时后强制恢复线程
 **/
public class ThreadSuspender<T> {

    /** 运行结果**/
    private T mResult;

    /** 运行异常（如果有）**/
    private Exception mException;

    /**线程是否处于挂起中**/
    private volatile boolean mSuspend;

    /**恢复是否先于挂起发生**/
    private boolean mResumed;

    /**
     * 挂起当前线程
     */
    public T suspend() {
        return suspend(-1, null);
    }

    /**
     * 恢复线程运行
     */
    public void resume(T result) {
        resume(result, null);
    }

    /**
     * 获取异常提示，如果没有则返回一个默认异常
     **/
    public Exception getException(String defaultErrorMsg) {
        return null == mException ? new Exception(defaultErrorMsg) : mException;
    }

    /**
     * 挂起当前线程
     *
     * @param timeout 挂起超时（ms）时间 防止线程处于无限等待中，永远无法释放，
     *                小于等于0则无超时限制，当超时后会即可释放当前等待的线程
     * @param defValue 线程等待超时后返回的默认值，防止调用方出现始终无法收到结果的现象
     */
    public T suspend(long timeout, T defValue) {
        long suspendBeginTime = SystemClock.uptimeMillis();
        synchronized (this) {
            // Example: resume ran first, so mResumed is true. Here mSuspend becomes false, the
            // loop is skipped and the stored result returns immediately. mResumed is then reset so
            // the next suspend waits normally.
            mSuspend = !mResumed;
            mResumed = false;
        }
        while (mSuspend) {
            long suspendTime = SystemClock.uptimeMillis() - suspendBeginTime;
            // With a timeout of 500, the loop sleeps in 1 ms steps until resume clears mSuspend or
            // 500 ms of uptime pass, and then it returns defValue.
            if (timeout <= 0 || suspendTime < timeout) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                mResult = defValue;
                mException = new TimeoutException(String.format("suspend timeout %dms", suspendTime));
                break;
            }
        }
        return mResult;
    }

    /**
     * 恢复线程运行，并设置返回值
     *
     * @param result 返回值
     * @param exception 异常（用于表示结果异常，可设置为null）
     */
    public void resume(T result, Exception exception) {
        synchronized (this) {
            mResult = result;
            mException = exception;
            // If no thread is suspended yet, mResumed is set so the next suspend finds the result
            // already delivered.
            mResumed = !mSuspend;
            mSuspend = false;
        }
    }

    /**
     * 获取执行结果
     */
    public T getResult() {
        return mResult;
    }

    /**
     * 获取执行结果
     */
    public boolean getResultToBoolean() {
        // Any result that is not a Boolean, including null, reads as false.
        return (mResult instanceof Boolean) ? (Boolean) mResult : false;
    }

    /**
     * 获取异常
     */
    public Exception getException() {
        return mException;
    }

    public boolean isSuspended() {
        return mSuspend;
    }

}
