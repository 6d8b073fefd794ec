/*
 * Continuation for VmDeviceInfoProvider.loadOrCreateDeviceInfo, with provider and index slots; t
 * saves the result, sets the sign bit of label and calls the static method again with owner and
 * itself.
 */
package app.vm2;

public final class ResumeContinuationI extends qa.c_2 {
	public Object value;
	public int label;
	public VmDeviceInfoProvider provider;
	public int index;
	public final VmDeviceInfoProvider owner;

	public ResumeContinuationI(VmDeviceInfoProvider owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return VmDeviceInfoProvider.loadOrCreateDeviceInfo(this.owner, 0, this);
	}
}
