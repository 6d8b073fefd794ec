package rb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** R8 merged holder of the release build: kotlinx.coroutines.flow.internal.CombineKt (the body of combine/combineTransform). */
public final class c_2 {
    private c_2() {}

    /** combineInternal, with the continuation first as the release build passes it. */
    public static Object a(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
