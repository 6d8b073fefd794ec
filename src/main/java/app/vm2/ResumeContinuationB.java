/*
 * Suspension state for owner.refreshDeviceProfile, with fields for its mutex, environment, device
 * info, item and step; t saves the result, sets the sign bit of label and calls the method again.
 */
package app.vm2;

import device.profile.DeviceInfo;
import obvaza.EnvironmentCache;

public final class ResumeContinuationB extends qa.c_2 {
	public Object value;
	public int label;
	public Object item;
	public kotlinx.coroutines.sync.Mutex lock;
	public EnvironmentCache environment;
	public DeviceInfo deviceInfo;
	public int step;
	public final VmDeviceInfoProvider owner;

	public ResumeContinuationB(VmDeviceInfoProvider owner, qa.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object t(Object result) {
		this.value = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.refreshDeviceProfile(0, this);
	}
}
