/*
 * Flow whose collection wraps the downstream collector in a MappingFlowCollector bound to
 * downloadTask, then collects switchTask into that wrapper.
 */
package app.backup.event;

import app.sync.SuspendDelegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaskFlowCollector implements Flow {
    public final int mode;
    public final SuspendDelegate switchTask;
    public final BackupItem downloadTask;


    public TaskFlowCollector(SuspendDelegate switchTask, BackupItem downloadTask, int mode) {
        this.mode = mode;
        this.switchTask = switchTask;
        this.downloadTask = downloadTask;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 builds the wrapper in mode 0; any other mode value, not only 1, builds it in mode
        // 1.
        switch (mode) {
            case 0:
                MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, downloadTask, 0);
                Object collect = switchTask.collect(mappingFlowCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result means collection has finished, and it is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                MappingFlowCollector mappingFlowCollector2 = new MappingFlowCollector(flowCollector, downloadTask, 1);
                Object collect2 = switchTask.collect(mappingFlowCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
