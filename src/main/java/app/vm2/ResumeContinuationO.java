/*
 * Continuation for SuspendBlock.m like ResumeContinuationF, except that the result goes to value
 * and the sign bit to labelFlags before m is called again on owner.
 */
package app.vm2;

import app.coroutines.SuspendBlock;

public final class ResumeContinuationO extends qa.c_2 {
	public Object value;
	public int labelFlags;
	public kotlinx.coroutines.flow.FlowCollector flow;
	public final SuspendBlock owner;

	public ResumeContinuationO(SuspendBlock owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.labelFlags |= Integer.MIN_VALUE;
		return this.owner.m(null, this);
	}
}
