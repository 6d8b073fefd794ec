/*
 * Same shape as ResumeContinuationC, for InstallStatusCollector.collect: it has status and
 * collector slots, and t saves the result, sets the sign bit of label and calls collect on owner.
 */
package app.vm2;

import app.vm.model.BackupState;

public final class ResumeContinuationJ extends qa.c_2 {
	public Object value;
	public int label;
	public BackupState status;
	public InstallStatusCollector collector;
	public final InstallStatusCollector owner;

	public ResumeContinuationJ(InstallStatusCollector owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
