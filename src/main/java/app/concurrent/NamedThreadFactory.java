/*
 * Creates threads for the app's executors, choosing the thread name and daemon status by type.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int $type;

    public NamedThreadFactory(int type) {

        this.$type = type;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Types 0 and 2 give non-daemon threads, while type 1 and every other value give daemon
        // threads. CrashAlertController uses type 0.
        return switch ($type) {
            case 0 -> {
                Thread thread = new Thread(runnable, "vmos-crash-alerts");
                yield thread;
            }
            case 1 -> {
                Thread thread = new Thread(runnable, "vmos-failure-logs");
                thread.setDaemon(true);
                yield thread;
            }
            case 2 -> {
                Thread thread = new Thread(runnable, "vmos-crash-diagnostics");
                yield thread;
            }
            default -> {
                Thread thread = new Thread(runnable, "VmNativeBinderRpc");
                thread.setDaemon(true);
                yield thread;
            }
        };
    }
}
