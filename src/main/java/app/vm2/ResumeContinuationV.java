/*
 * Continuation for VmDeviceInfoProvider.updateDeviceInfoLocked, with a mutex, a plugin id and a
 * TimedCheckContinuation slot. t writes the result to input and sets the sign bit of labelFlags,
 * leaving label and value untouched, then calls the static method again.
 */
package app.vm2;

public final class ResumeContinuationV extends qa.c_2 {
	public Object value;
	public int label;
	public Object input;
	public int labelFlags;
	public kotlinx.coroutines.sync.Mutex channel;
	public String pluginId;
	public TimedCheckContinuation step;
	public final VmDeviceInfoProvider owner;

	public ResumeContinuationV(VmDeviceInfoProvider owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.input = result;
		this.labelFlags |= Integer.MIN_VALUE;
		return VmDeviceInfoProvider.updateDeviceInfoLocked(this.owner, 0, null, null, this);
	}
}
