/*
 * Continuation for InstallStatusProcessor.process that holds a BackupState and a processor across
 * suspensions; t saves the result, sets the sign bit of label and calls process on owner with
 * this.
 */
package app.vm2;

import app.vm.model.BackupState;
import galronix.ui.InstallStatusProcessor;

public final class ResumeContinuationW extends qa.c_2 {
	public Object result;
	public BackupState status;
	public int label;
	public InstallStatusProcessor processor;
	public final InstallStatusProcessor owner;

	public ResumeContinuationW(InstallStatusProcessor owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(null, this);
	}
}
