package bh;

import android.os.CancellationSignal;

/**
 * A task run on a dispatcher once the work it guards has ended: kind 1 cancels the given
 * cancellation signal (the second value is the reference of the work that was pending).
 */
public final class CancellationTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CancellationTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((CancellationSignal) first).cancel();
        }
    }
}
