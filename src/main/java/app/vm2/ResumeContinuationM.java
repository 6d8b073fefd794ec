/*
 * Continuation for RestoreCoordinator.requireInstalled, with slots for an installed set, progress
 * counters, a coordinator, a flow collector and an index; t stores the result, sets the sign bit
 * of label and re-enters the static method.
 */
package app.vm2;

import java.util.Set;

public final class ResumeContinuationM extends qa.c_2 {
	public Object value;
	public int label;
	public Set installed;
	public InstallProgressCounters state;
	public RestoreCoordinator coordinator;
	public kotlinx.coroutines.flow.FlowCollector collector;
	public int index;
	public final RestoreCoordinator owner;

	public ResumeContinuationM(RestoreCoordinator owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return RestoreCoordinator.requireInstalled(this.owner, null, null, this);
	}
}
