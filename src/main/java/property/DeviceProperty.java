package property;

import background.AddressUtil;
import java.util.logging.Logger;

/** The device properties read from the app's assets (app.activation.HostInfoSupplier's last kind): their source and the address helper. */
public final class DeviceProperty {
    public static final Logger LOGGER = Logger.getLogger("DeviceProperty");
    public final io.sentry.internal.debugmeta.c_2 source;
    public final AddressUtil addressUtil;

    public DeviceProperty(io.sentry.internal.debugmeta.c_2 source, AddressUtil addressUtil) {
        this.source = source;
        this.addressUtil = addressUtil;
    }
}
