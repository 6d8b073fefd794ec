/*
 * Resumes VmDeviceInfoProvider.rereadBeforeUpdate: t keeps the result, sets the sign bit of label
 * and calls the static method again with owner and this continuation.
 */
package app.vm2;

public final class ResumeContinuationN extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final VmDeviceInfoProvider owner;

	public ResumeContinuationN(VmDeviceInfoProvider owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return VmDeviceInfoProvider.rereadBeforeUpdate(this.owner, 0, this);
	}
}
