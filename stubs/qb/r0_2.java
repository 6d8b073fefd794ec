package qb;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Read-only view of a StateFlow (what asStateFlow gives; the library's own class for it is not
 * public): each member hands on to the wrapped flow a.
 */
public final class r0_2<T> implements StateFlow<T> {
    public final StateFlow<T> a;

    public r0_2(StateFlow<T> flow) { this.a = flow; }

    @Override
    public T getValue() { return a.getValue(); }

    @Override
    public List<T> getReplayCache() { return a.getReplayCache(); }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) { return a.collect(collector, continuation); }
}
