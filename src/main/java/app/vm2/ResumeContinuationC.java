/*
 * Resumes InstallStatusCollector.collect, with slots for status and collector; t saves the result,
 * sets the sign bit of label (written as -2147483648) and calls collect on owner.
 */
package app.vm2;

import app.vm.model.BackupState;

public final class ResumeContinuationC extends qa.c_2 {
	public Object value;
	public int label;
	public BackupState status;
	public InstallStatusCollector collector;
	public final InstallStatusCollector owner;

	public ResumeContinuationC(InstallStatusCollector owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= -2147483648;
		return this.owner.collect(null, this);
	}
}
