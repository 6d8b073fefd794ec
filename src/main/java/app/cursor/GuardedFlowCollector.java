/*
 * Wraps another Flow so that each collection passes the delegate's values through a
 * CursorMapCollector bound to the VmMetadataStore owner and the downstream collector. A state of 0
 * builds that collector with mode 0, and any other value builds it with mode 1. collect returns
 * the Unit value when the delegate finishes, or passes COROUTINE_SUSPENDED up unchanged so the
 * caller suspends too.
 */
package app.cursor;

public final class GuardedFlowCollector implements kotlinx.coroutines.flow.Flow {
	public final int state;
	public final kotlinx.coroutines.flow.Flow delegate;
	public final VmMetadataStore owner;

	public GuardedFlowCollector(int state, VmMetadataStore owner, kotlinx.coroutines.flow.Flow flow) {
		this.state = state;
		this.delegate = flow;
		this.owner = owner;
	}

	@Override
	public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
		switch (state) {
			case 0:
				CursorMapCollector cursorMapCollector = new CursorMapCollector(0, owner, flowCollector);
				Object a = delegate.collect(cursorMapCollector, continuation);
				return a != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ka.r_2.a : a;
			default:
				CursorMapCollector cursorMapCollector2 = new CursorMapCollector(1, owner, flowCollector);
				Object a2 = delegate.collect(cursorMapCollector2, continuation);
				return a2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ka.r_2.a : a2;
		}
	}
}
