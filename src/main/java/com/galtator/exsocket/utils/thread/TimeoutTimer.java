/*
 * Runs a one-shot timeout on a java.util.Timer. startTimer polls the elapsed uptime, calls the
 * listener once the timeout has passed, and then cancels the timer. Starting again cancels any
 * earlier timer first. The listener runs on the Timer's background thread, not on the caller's
 * thread.
 */
package com.galtator.exsocket.utils.thread;

import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutTimer {
    /**是否已取消**/
    private boolean mCancelled = true;
    /**计时器**/
    private Timer mTimeoutTimer;

    public void cancelTimer() {
        cancelTimer(null);
    }

    private void cancelTimer(TimerTask task) {
        if (null != task) {
            task.cancel();
        }
        if (null != mTimeoutTimer) {
            mTimeoutTimer.cancel();
        }
        mTimeoutTimer = null;
    }

    public void startTimer(long timeout, OnThreadTimeoutListener listener) {
        // A timeout of zero or less starts nothing.
        if(timeout <= 0){
            return;
        }
        cancelTimer();
        mCancelled = false;
        // The polling step is the timeout capped at 1 s. With a timeout of 2500, checks happen at
        // 0, 1000, 2000 and 3000 ms, so the listener fires at about 3000 ms.
        long mInterval = Math.min(timeout, 1000);
        long start = SystemClock.uptimeMillis();

        //开启计时器
        mTimeoutTimer = new Timer();
        mTimeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // mCancelled is set false just before scheduling; when it is true, the task only
                // tears the timer down.
                if (mCancelled) {
                    cancelTimer(this);
                    return;
                }
                long duration = SystemClock.uptimeMillis() - start;
                if (duration >= timeout) {
                    if (null != listener) {
                        listener.onThreadTimeout(duration);
                    }
                    cancelTimer(this);
                }
            }
        }, 0, mInterval);
    }

    public interface OnThreadTimeoutListener {
        void onThreadTimeout(long duration);
    }

}
