// Stand-in for the instance list's holder FloatFlowCollector kind 9 hands each list to (its collector c, m =
// emit under the release build's name). Nothing in this program builds that kind or an InstancesTable.
package app.vm2;

import kotlin.coroutines.Continuation;

public abstract class InstancesTable {
    public final Collector collector;

    protected InstancesTable(Collector collector) {
        this.collector = collector;
    }

    public interface Collector {
        Object m(Object value, Continuation continuation);
    }
}
