package obvaza;

import app.vm.model.VmDisplayConfig;

import java.util.List;

/**
 * The host-side monitor that the VM repositories read the host's screen from. The app's binding is
 * com.galtator.plus.core.vmsdk.internal.Counter.
 */
public interface Engine {
    /** The host's default display: real size in pixels, density and refresh rate. */
    VmDisplayConfig hostDisplay();

    /** The refresh rates (Hz) that the host's default display supports. */
    List<Float> hostRefreshRates();
}
