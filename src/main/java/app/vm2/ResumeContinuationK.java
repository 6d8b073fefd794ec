/*
 * Resumes VmRepository.clearStaleCapabilities: t stores the result in value, sets the sign bit of
 * label and calls the static method again for owner.
 */
package app.vm2;

public final class ResumeContinuationK extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final VmRepository owner;

	public ResumeContinuationK(VmRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return VmRepository.clearStaleCapabilities(this.owner, 0, this);
	}
}
