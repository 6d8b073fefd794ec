/*
 * Runs tasks according to $r8$classId: ids 0 and 1 both send them to the executor that
 * DraftStore.executorLazy returns on each call, and any other id runs them at once on the calling
 * thread.
 */
package app.crashreport;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {
    public final int $r8$classId;

    public SwitchableExecutor(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.$r8$classId) {
            case 0:
                Object value = DraftStore.executorLazy.getValue();
                // A null executor throws here instead of running the task.
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((Executor) value).execute(runnable);
                break;
            case 1:
                Object value2 = DraftStore.executorLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                ((Executor) value2).execute(runnable);
                break;
            default:
                // Runs synchronously, so execute returns only after the task finishes.
                runnable.run();
                break;
        }
    }
}
