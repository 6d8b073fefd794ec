package events;

import app.belvanix.DeviceProperty;

/**
 * The update view model's buffer (made with 25); DispatchingFunction kind 16 reads it as an
 * app.belvanix.DeviceProperty and locks on it after an install-permission result.
 */
public final class EventBuffer extends DeviceProperty {
    public EventBuffer(int kind) {
        super(kind);
    }
}
