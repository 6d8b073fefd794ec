package androidx.lifecycle;

import app.concurrent.CrashAlertController;

/**
 * Runnables of the app (the release build merged them into this name of the lifecycle package);
 * kind picks the body, target is what it captured.
 * - 2: the crash-alert controller's retry: connects again (scheduled a second after a failed
 *   connection).
 */
@SuppressWarnings("ClassName")
public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((CrashAlertController) target).connect();
                return;
            default:
                throw new UnsupportedOperationException("b0_2 kind " + kind + " is not written");
        }
    }
}
