/*
 * Collects a flow into the view model's state: each emitted value is written into a new
 * GallaRelUiState, and every other field is carried over. The update is a compare-and-set loop
 * that rereads the current state on each try. A write that races with another update is therefore
 * retried on top of it instead of overwriting it.
 */
package app.gallarel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import app.vm.model.VmTaskQueue;

public final class TaskStateUpdater implements FlowCollector {

    // Variant 0 collects the task queue, any other the task list.
    public final int variant;

    public final GallaRelViewModel viewModel;

    public TaskStateUpdater(GallaRelViewModel gallaRelViewModel, int i) {

        this.variant = i;

        this.viewModel = gallaRelViewModel;

    }

    @Override

    public final Object emit(Object obj, Continuation dVar) {

        switch (this.variant) {

            case 0:

                {

                    VmTaskQueue vmTaskQueue = (VmTaskQueue) obj;

                    MutableStateFlow fVar = this.viewModel.state;

                    Object value;

                    // Mask 6143 is 0x1FFF without 0x800, so only taskQueue takes the emitted
                    // value, and loading and all other fields are kept.
                    while (!fVar.compareAndSet(value = fVar.getValue(),

                            GallaRelUiState.copy((GallaRelUiState) value, null, null, false, null, null, null, false, null, null, null, vmTaskQueue,

                            false, 6143))) {}

                    return Unit.INSTANCE;

                }

            default:

                {

                    List list = (List) obj;

                    MutableStateFlow fVar = this.viewModel.state;

                    Object value;

                    // Mask 8189 is 0x1FFF without 0x2, so only tasks is replaced; the null and
                    // false placeholders are ignored.
                    while (!fVar.compareAndSet(value = fVar.getValue(),

                            GallaRelUiState.copy((GallaRelUiState) value, list, null, false, null, null, null, false, null, null, null, null,

                            false, 8189))) {}

                    return Unit.INSTANCE;

                }

        }

    }

}
