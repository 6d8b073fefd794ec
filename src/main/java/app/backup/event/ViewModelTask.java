package app.backup.event;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * CoroutineTask under the name the Java actions launch it by (the backup screen's cancel and delete, the
 * report screen's attachment removal): each constructor makes the CoroutineTask of the same form, and the
 * launch runs it.
 */
public final class ViewModelTask implements Function2<Object, Continuation<Object>, Object> {
    private final CoroutineTask task;

    public ViewModelTask(BackupViewModel viewModel, app.vm.model.BackupRecord record, Continuation completion) {
        this.task = new CoroutineTask(viewModel, record, completion);
    }

    public ViewModelTask(Object captured, Continuation completion, int caseId) {
        this.task = new CoroutineTask(captured, completion, caseId);
    }

    public ViewModelTask(Object first, Object second, Continuation completion, int caseId) {
        this.task = new CoroutineTask(first, second, completion, caseId);
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        return this.task.invoke(scope, completion);
    }
}
