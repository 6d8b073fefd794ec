package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow that keeps the flow it shows as {@link #flow}; its owner writes
 * through that flow, its readers collect or read the view.
 */
public final class ValueFlow<T> implements StateFlow<T> {
    public final MutableStateFlow<T> flow;

    public ValueFlow(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return this.flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    /** Raw parameters: Flow and SharedFlow declare collect with different continuation types of one erasure. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
