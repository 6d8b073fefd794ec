package app.cursor;

import coroutines.internal.InterceptedContinuation;
import device.PluginStateHolder;

/**
 * State for one suspended getPluginStates call. Unlike its siblings it flags resumption on label2,
 * so label is not the state field here.
 */
public final class VmIdResetContinuation extends InterceptedContinuation {
    public final PluginStateHolder vmRepository;
    public Object result;
    public int label;
    public PluginStateHolder vmSource;
    public int label2;

    public VmIdResetContinuation(PluginStateHolder pluginStateHolder, InterceptedContinuation continuation) {
        super(continuation);
        this.vmRepository = pluginStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label2 |= Integer.MIN_VALUE;
        return this.vmRepository.getPluginStates(0, this);
    }
}
