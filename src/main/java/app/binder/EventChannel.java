package app.binder;

import android.content.Context;

import android.app.Application;

import java.util.Map;

/**
 * A telemetry channel driven by {@link EventApi}.
 */
public interface EventChannel {
    /** Prepares the channel for the application. */
    void init(Application application);

    /** Starts the channel. */
    void start(Context context);

    /** Sends one event. */
    void track(String eventName, Map properties);

    /** Flushes pending events. */
    void flush();
}
