/*
 * Turns one switch's Boolean into an UpdateCapabilities event passed to next. index picks which
 * argument slot of DeviceSharing.copy$default carries the new value, and the result replaces the
 * sharing in a copy of state.capabilities. Both the DeviceSharing and the state are the ones
 * captured at construction, so an instance built earlier rebuilds from those older values.
 */
package app.permission2;

import synotix.UpdateCapabilities;
import app.vm.model.DeviceSharing;
import app.vm.model.SensorSharing;
import app.vm.model.VmCapabilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements ya.c_2 {
    public final int index;
    public final Function1 next;
    public final VmConfigurationState state;
    public final DeviceSharing settings;

    public ToggleAction(Function1 next, VmConfigurationState state, DeviceSharing settings, int index) {
        this.index = index;
        this.next = next;
        this.state = state;
        this.settings = settings;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null Boolean throws NullPointerException when it is unboxed in any branch.
        Boolean boxed = (Boolean) obj;
        switch (this.index) {
            case 0: {
                boolean value = boxed;
                // 2046 is 2047 with bit 0 clear, matching value in the first slot, and cases 1 to
                // 6 and the default clear their own slot's bit the same way (2045 bit 1, 2031 bit
                // 4, 1791 bit 8). The outer 62 has only bit 0 clear, beside the one replaced
                // argument.
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, value, false, false, false, false, false, false, false, false, null, 2046), null, null, false, 62)));
                break;
            }
            case 1: {
                boolean value = boxed;
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, value, false, false, false, false, false, false, false, null, 2045), null, null, false, 62)));
                break;
            }
            case 2: {
                boolean value = boxed;
                // Here value fills both the third and fourth slots and 2035 clears bits 2 and 3,
                // so one switch sets two fields together.
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, value, value, false, false, false, false, false, null, 2035), null, null, false, 62)));
                break;
            }
            case 3: {
                boolean value = boxed;
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, false, false, value, false, false, false, false, null, 2031), null, null, false, 62)));
                break;
            }
            case 4: {
                boolean value = boxed;
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, false, false, false, value, false, false, false, null, 2015), null, null, false, 62)));
                break;
            }
            case 5: {
                boolean value = boxed;
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, false, false, false, false, value, false, false, null, 1983), null, null, false, 62)));
                break;
            }
            case 6: {
                boolean value = boxed;
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, false, false, false, false, false, value, false, null, 1919), null, null, false, 62)));
                break;
            }
            case 7: {
                boolean value = boxed;
                VmCapabilities vmCapabilities = this.state.capabilities;
                DeviceSharing deviceSharing = this.settings;
                // The sensors argument is SensorSharing.withMaster applied to the captured
                // settings' sensors and value, passed with mask 1023.
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(vmCapabilities, DeviceSharing.copy$default(deviceSharing, false, false, false, false, false, false, false, false, false, SensorSharing.withMaster(deviceSharing.sensors, value), 1023), null, null, false, 62)));
                break;
            }
            default: {
                boolean value = boxed;
                // Serves every index other than 0 to 7, passing value in the ninth slot with mask
                // 1791, which clears bit 8.
                this.next.invoke(new UpdateCapabilities(VmCapabilities.copyWith(this.state.capabilities, DeviceSharing.copy$default(this.settings, false, false, false, false, false, false, false, false, value, null, 1791), null, null, false, 62)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
