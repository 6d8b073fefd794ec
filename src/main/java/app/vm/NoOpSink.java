/*
 * One shared FlowCollector whose emit discards every value and returns ka.r_2.a.
 */
package app.vm;

public final class NoOpSink implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return ka.r_2.a;
    }
}
