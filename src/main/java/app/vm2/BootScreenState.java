/*
 * Immutable value holding a display config, two VmCapabilities values and a fullscreen flag. It
 * has getters, and equals, hashCode and toString over all four fields. The constructor passes each
 * object field with its name to za.j_2.g before storing it.
 */
package app.vm2;

import app.vm.model.VmCapabilities;
import app.vm.model.VmDisplayConfig;

public final class BootScreenState {
    public final VmDisplayConfig display;
    public final VmCapabilities capabilities;
    public final VmCapabilities configured;
    public final boolean fullscreenDisplay;

    public BootScreenState(VmDisplayConfig display, VmCapabilities capabilities, VmCapabilities configured, boolean fullscreenDisplay) {
        za.j_2.g(display, "display");
        za.j_2.g(capabilities, "capabilities");
        za.j_2.g(configured, "configured");
        this.display = display;
        this.capabilities = capabilities;
        this.configured = configured;
        this.fullscreenDisplay = fullscreenDisplay;
    }

    public final VmDisplayConfig getDisplay() {
        return this.display;
    }

    public final VmCapabilities getCapabilities() {
        return this.capabilities;
    }

    public final VmCapabilities getConfigured() {
        return this.configured;
    }

    public final boolean getFullscreenDisplay() {
        return this.fullscreenDisplay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BootScreenState)) return false;
        BootScreenState other = (BootScreenState) obj;
        // The three object fields are compared through za.j_2.b and the flag with !=, and any
        // mismatch returns false at once.
        if (!za.j_2.b(this.display, other.display)) return false;
        if (!za.j_2.b(this.capabilities, other.capabilities)) return false;
        if (!za.j_2.b(this.configured, other.configured)) return false;
        if (this.fullscreenDisplay != other.fullscreenDisplay) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. Each object
        // field's hashCode is called directly, and the flag goes through Boolean.hashCode.
        int result = this.display.hashCode();
        result = 31 * result + this.capabilities.hashCode();
        result = 31 * result + this.configured.hashCode();
        return 31 * result + Boolean.hashCode(this.fullscreenDisplay);
    }

    @Override
    public String toString() {
        // The text is labelled BootScreen rather than with the class name, and lists the fields in
        // declaration order.
        return "BootScreen(display=" + this.display + ", capabilities=" + this.capabilities + ", configured=" + this.configured + ", fullscreenDisplay=" + this.fullscreenDisplay + ")";
    }
}
