/*
 * Resumption state for VmRepository.createDeviceInfo: t keeps the result in value, sets the top
 * bit of label and calls the static method again for owner.
 */
package app.vm2;

public final class ResumeContinuationD extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final VmRepository owner;

	public ResumeContinuationD(VmRepository owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return VmRepository.createDeviceInfo(this.owner, 0, this);
	}
}
