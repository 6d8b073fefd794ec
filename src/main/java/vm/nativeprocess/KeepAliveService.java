/*
 * Counts keep-alive holds per VM id and keeps VmProviderService started while any exist, stopping
 * it once they are gone. Every start creates a KeepAliveToken with a new generation and passes a
 * ForegroundReceiver so the service can confirm that start; a stop waits for the current token's
 * confirmation and is then finished by ForegroundReceiver. counts is changed only under lock.
 */
package vm.nativeprocess;

import app.core.IconFactory;

import android.content.Context;
import android.content.Intent;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmhost.VmProviderService;

import java.util.LinkedHashMap;

public abstract class KeepAliveService {

    /**
     * The service is restarted with counts.size(), the number of distinct VM ids: acquiring VM 3
     * twice and VM 5 once gives {3=2, 5=1} and an active count of 2.
     */
    public static void acquire(Context context, int vmId) {
        int active;
        synchronized (lock) {
            counts.put(vmId, counts.getOrDefault(vmId, 0) + 1);
            start(context, counts.size());
            active = counts.size();
        }
        VMOSLogger.dt("VmProviderService", IconFactory.joinValues(vmId, active,
                "keep-alive acquire vmId=", " running="));
    }

    public static void release(Context context, int vmId) {
        za.j_2.g(context, "context");
        synchronized (lock) {
            // For a vmId never acquired, value is -1 and remove does nothing, yet the service is
            // still restarted or a stop is tried.
            int value = counts.getOrDefault(vmId, 0) - 1;
            if (value > 0) {
                counts.put(vmId, value);
            } else {
                counts.remove(vmId);
            }
            if (counts.isEmpty()) {
                update(context);
            } else {
                start(context, counts.size());
            }
        }
    }

    /**
     * acquire and release call this while holding lock, directly or through update.
     */
    public static void start(Context context, int active) {
        KeepAliveToken previous = current;
        long next = ++generation;
        Context applicationContext = context.getApplicationContext();
        za.j_2.f(applicationContext, "getApplicationContext(...)");
        KeepAliveToken token = new KeepAliveToken(next, applicationContext);
        ForegroundReceiver receiver = new ForegroundReceiver(token);
        Intent intent = new Intent(context, VmProviderService.class)
                .putExtra("active_count", active)
                .putExtra("foreground_confirmation", receiver);
        za.j_2.f(intent, "putExtra(...)");
        current = token;
        Object result;
        try {
            context.startForegroundService(intent);
            result = ka.r_2.a;
        } catch (Throwable t) {
            result = a9.b_2.h(t);
        }
        Throwable error = ka.l_2.a(result);
        if (error != null) {
            // Rolls current back only if no later start has replaced it.
            if (current == token) {
                current = previous;
            }
            VMOSLogger.et("VmProviderService", "start/update keep-alive service failed running=%s", active, error);
        }
    }

    public static void stop(Context context, KeepAliveToken generation) {
        // A token from an older start, or one not yet confirmed foreground, leaves the service
        // running.
        if (!foreground && counts.isEmpty() && current == generation && (generation == null || generation.foreground)) {
            Object result;
            try {
                result = context.stopService(new Intent(context, VmProviderService.class));
            } catch (Throwable t) {
                result = a9.b_2.h(t);
            }
            // current is not cleared when the result is a kotlin.Result.Failure.
            if (!(result instanceof kotlin.Result.Failure)) {
                current = null;
            }
            Throwable e = ka.l_2.a(result);
            if (e != null) {
                VMOSLogger.et("VmProviderService", "stop keep-alive service failed", e);
            }
        }
    }

    public static void update(Context context) {
        if (!foreground && counts.isEmpty()) {
            KeepAliveToken generation = current;
            // The stop is deferred; ForegroundReceiver retries it for this token once the
            // confirmation arrives.
            if (generation != null && !generation.foreground) {
                VMOSLogger.dt("VmProviderService", "keep-alive stop awaiting foreground generation=%s", generation.generation);
                return;
            }
            stop(context, generation);
        } else {
            start(context, counts.size());
        }
    }

    public static final LinkedHashMap<Integer, Integer> counts = new LinkedHashMap<>();
    public static long generation;
    /**
     * While true, neither update nor stop stops the service, even with no holds.
     */
    public static boolean foreground;
    public static KeepAliveToken current;
    public static final Object lock = new Object();
}
