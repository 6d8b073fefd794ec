package app.backup.event;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The backup screen's read of its list (CoroutineTask's backup state): each read state the combined backups and VMs
 * give is handed on to the screen's collector. Its suspended frame is ReadStateContinuation.
 */
public final class ReadEvent implements FlowCollector {
    public final FlowCollector downstream;

    public ReadEvent(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ReadStateContinuation frame;
        if (continuation instanceof ReadStateContinuation
                && (((ReadStateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReadStateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReadStateContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                if (downstream.emit((ReadState) value, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
