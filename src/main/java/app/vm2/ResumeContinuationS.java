/*
 * Resumes VmDeviceInfoProvider.fetchSdkInfo on owner: t keeps the result in value, sets the sign
 * bit of label and calls the method again.
 */
package app.vm2;

public final class ResumeContinuationS extends qa.c_2 {
	public Object value;
	public int label;
	public int index;
	public final VmDeviceInfoProvider owner;

	public ResumeContinuationS(VmDeviceInfoProvider owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetchSdkInfo(0, this);
	}
}
