/*
 * Static hub that starts every registered channel once, then forwards track and flush calls to
 * each one. A failing channel is logged and skipped so the others still run. track and flush do
 * nothing while the gate is disabled. If start has not yet been called, they start lazily from the
 * stored application.
 */
package app.binder;

import android.content.Context;

import app.vmos.ui.EmptyLists;

import com.galtator.logger.VMOSLogger;
import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventApi {
    public static volatile Application application;
    /**
     * Empty until assigned. Each call iterates whatever list is current at that moment.
     */
    public static volatile List channels = EmptyLists.INSTANCE;
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static volatile NetworkType gate = DefaultAdapterHolder.instance;

    static {
        new ConcurrentHashMap<>();
    }

    public static void start(Context context) {
        // compareAndSet flips the flag before any channel starts. One caller runs the loop, and
        // every other caller returns at once, even if a channel threw.
        if (!started.compareAndSet(false, true)) return;
        for (EventChannel channel : (List<EventChannel>) channels) {
            try {
                // A channel that throws is logged and skipped. It is not retried, because later
                // start calls return at the flag check.
                channel.start(context);
            } catch (Throwable e) {
                VMOSLogger.wt("EventApi", "%s failed channel=%s event=%s", "start",
                        channel.getClass().getSimpleName(), "", e);
            }
        }
    }

    /**
     * Sends an event to every channel once the gate is enabled and the channels are started.
     */
    public static void track(String eventName, Map properties) {
        if (!gate.isEnabled()) return;
        if (!started.get()) {
            Application app = application;
            // Lazy start needs application set in advance. If it is null and start was never
            // called, events and flushes are dropped silently.
            if (app != null) start(app);
        }
        if (!started.get()) return;
        for (EventChannel channel : (List<EventChannel>) channels) {
            try {
                channel.track(eventName, properties);
            } catch (Throwable e) {
                VMOSLogger.wt("EventApi", "%s failed channel=%s event=%s", "track",
                        channel.getClass().getSimpleName(), eventName, e);
            }
        }
    }

    /**
     * Flushes every channel once the gate is enabled and the channels are started.
     */
    public static void flush() {
        if (!gate.isEnabled()) return;
        if (!started.get()) {
            Application app = application;
            if (app != null) start(app);
        }
        if (!started.get()) return;
        for (EventChannel channel : (List<EventChannel>) channels) {
            try {
                channel.flush();
            } catch (Throwable e) {
                VMOSLogger.wt("EventApi", "%s failed channel=%s event=%s", "flush",
                        channel.getClass().getSimpleName(), "", e);
            }
        }
    }
}
