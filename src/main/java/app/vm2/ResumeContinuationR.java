/*
 * Continuation for RestoreCoordinator.applyBackupConfig, with slots for an index, a
 * RestoreVmConfiguration and a coordinator; t saves the result, sets the sign bit of label and
 * calls the method on owner again.
 */
package app.vm2;

import app.vm.setup.RestoreVmConfiguration;

public final class ResumeContinuationR extends qa.c_2 {
	public Object value;
	public int index;
	public int label;
	public RestoreVmConfiguration descriptor;
	public RestoreCoordinator coordinator;
	public final RestoreCoordinator owner;

	public ResumeContinuationR(RestoreCoordinator owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.applyBackupConfig(0, null, 0L, this);
	}
}
