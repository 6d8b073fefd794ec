package qb;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Read-only view of a SharedFlow (what asSharedFlow gives; the library's own class for it is not
 * public): each member hands on to the wrapped flow a.
 */
public final class q0_2<T> implements SharedFlow<T> {
    public final SharedFlow<T> a;

    public q0_2(SharedFlow<T> flow) { this.a = flow; }

    @Override
    public List<T> getReplayCache() { return a.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return a.collect(collector, continuation); }
}
