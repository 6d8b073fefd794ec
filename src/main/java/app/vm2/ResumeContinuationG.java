/*
 * Resumes VmRepository.refreshPluginInfo for owner: t records the result, sets the sign bit of
 * label and calls the static method again, passing this.
 */
package app.vm2;

public final class ResumeContinuationG extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final VmRepository owner;

	public ResumeContinuationG(VmRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return VmRepository.refreshPluginInfo(this.owner, 0, null, this);
	}
}
