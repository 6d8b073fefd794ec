/*
 * Turns a toggle's Boolean into an UpdateCapabilities event. It copies the row's SystemAppearance
 * with the new value, puts that appearance into the shown state's capabilities, and hands the
 * event to delegate. branch picks which appearance flag receives the value.
 */
package app.permission2;

import synotix.UpdateCapabilities;
import app.vm.model.VmCapabilities;
import app.vm.model.SystemAppearance;

public final class ScreenToggleHandler implements ya.c_2 {
    /**
     * 0 selects the first case; any other value selects the default case.
     */
    public final int branch;
    public final ya.c_2 delegate;
    public final VmConfigurationState state;
    public final SystemAppearance rowConfig;

    public ScreenToggleHandler(ya.c_2 function1, VmConfigurationState vmConfigurationState, SystemAppearance systemAppearance, int i) {
        this.branch = i;
        this.delegate = function1;
        this.state = vmConfigurationState;
        this.rowConfig = systemAppearance;
    }

    @Override
    public final Object g(Object obj) {
        int branch = this.branch;
        Boolean bool = (Boolean) obj;
        switch (branch) {
            case 0: {
                boolean booleanValue = bool;
                // The value is inverted here, so switching the toggle on writes false into the
                // first flag.
                SystemAppearance appearance = SystemAppearance.copy(this.rowConfig, !booleanValue, false, false, false, 254);
                VmCapabilities caps = VmCapabilities.copyWith(this.state.capabilities, null, appearance, null, false, 61);
                UpdateCapabilities changeEvent = new UpdateCapabilities(caps);
                this.delegate.g(changeEvent);
                break;
            }
            default: {
                boolean booleanValue = bool;
                // Unlike branch 0, the value is written as is, into the fourth boolean argument of
                // the copy.
                SystemAppearance appearance = SystemAppearance.copy(this.rowConfig, false, false, false, booleanValue, 127);
                VmCapabilities caps = VmCapabilities.copyWith(this.state.capabilities, null, appearance, null, false, 61);
                UpdateCapabilities changeEvent = new UpdateCapabilities(caps);
                this.delegate.g(changeEvent);
                break;
            }
        }
        return ka.r_2.a;
    }
}
