/*
 * Channel that turns tracked events into queued, persisted uploads. init keeps the application
 * context only when an endpoint is configured. start (synchronized, runs once) resolves identity,
 * requires consent, builds tags, a user-agent, an HTTP client and an EventQueue with its store,
 * then schedules the queue's startup tasks. track resolves identity again for each event, merges
 * the caller's properties with the device locale, and offers a PendingEvent to the queue, routing
 * surface-listed names through the surface instead. flush signals an existing queue.
 */
package app.binder;

import android.content.Context;

import androidx.lifecycle.f0_2;

import app.core.SurfaceEvent;
import app.diskcache.DispatchingFunction;
import app.events.EventQueue;
import app.events.EventStore;
import app.events.FlushContinuation;
import app.events.PendingEvent;
import app.json.JsonCodec;
import app.tracking.OpenPanelClient;
import app.tracking.OpenPanelConfig;
import java.util.Map;
import app.vmos.ui.UiHelpers;
import app.solvoza.LambdaDispatcher;

import com.galtator.logger.VMOSLogger;
import android.app.Application;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import nb.c0_2;
import kotlinx.coroutines.Dispatchers;

import galronix.ui.ActionDispatcher;

public final class EventQueueClient implements EventChannel {
    /**
     * Tag map built in start from device info, the identity and the source; start reads it to
     * build the user-agent.
     */
    public Map global;
    public OpenPanelClient httpClient;
    /**
     * Null until start succeeds. start uses a non-null value to run only once, and track and flush
     * treat null as "not ready".
     */
    public EventQueue queue;
    /**
     * Set only by init. A null value makes start and track return immediately.
     */
    public Context context;
    public final OpenPanelConfig config;
    public final String processName;
    public final okhttp3.OkHttpClient transport;
    public final StoreFactory storeFactory;
    public final ClockReference clock;
    public final Function1 identityLoader;
    public final String source;
    public final SurfaceEvent surface;
    public final kotlinx.coroutines.CoroutineScope scope;

    public EventQueueClient(OpenPanelConfig config, String processName, okhttp3.OkHttpClient transport, Function1 identityLoader,
            SurfaceEvent surface) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.config = config;
        this.processName = processName;
        this.transport = transport;
        this.storeFactory = StoreFactory.INSTANCE;
        this.clock = ClockReference.INSTANCE;
        this.identityLoader = identityLoader;
        this.source = "official";
        this.surface = surface;
        this.scope = c0_2.b(VmComposeUtils.combine(c0_2.c(), dispatcher));
    }

    @Override
    public final void init(Application application) {
        OpenPanelConfig config = this.config;
        // When the endpoint is blank, context stays null, so every later start or track stops at
        // its null check.
        if (!StringsKt.isBlank("YOUR_CLIENT_ID") && !StringsKt.isBlank(config.endpoint)) {
            context = application.getApplicationContext();
            return;
        }
        VMOSLogger.it("EventApi", "clientId is empty; tracking disabled");
    }

    @Override
    public final synchronized void start(Context context) {
        Context appContext = this.context;
        // synchronized together with the queue check means concurrent first calls build one queue.
        // A missing identity or consent leaves queue null, so the next track tries again.
        if (appContext == null || this.queue != null) return;
        IdentitySnapshot identity = DeviceIdentity.resolveIdentity(DeviceIdentity.INSTANCE, appContext, false,
                new IdSupplier(this, appContext, 0), 2);
        if (identity == null) return;
        // Without consent nothing is built, and track keeps dropping events until a later snapshot
        // reports consent.
        if (!identity.consentGranted) return;
        global = UiHelpers.buildTelemetryTags(
                VmSupportUtils.collectDeviceInfo(appContext, identity.identity.id).properties,
                identity.identity.source, source);
        // Missing tag values become empty strings. Example: app_version 2.1, host_android_version
        // 14 and host_model M1 give the prefix plus "/2.1 (Android 14; M1)".
        Object appVersion = global.get("app_version");
        String app = appVersion != null ? appVersion.toString() : null;
        if (app == null) {
            app = "";
        }
        Object androidVersion = global.get("host_android_version");
        String android = androidVersion != null ? androidVersion.toString() : null;
        if (android == null) {
            android = "";
        }
        Object hostModel = global.get("host_model");
        String model = hostModel != null ? hostModel.toString() : null;
        if (model == null) {
            model = "";
        }
        String base = "VMOSPlus/" + app;
        httpClient = new OpenPanelClient(
                config,
                base + " (Android " + android + "; " + model + ")",
                transport
        );
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        // The store comes from storeFactory keyed by processName, so each process name gets its
        // own store. upload is passed as a reference for the queue to call on each stored event.
        EventQueue created = new EventQueue(
                (EventStore) storeFactory.invoke(appContext, processName),
                scope,
                new LambdaDispatcher(1, this, EventQueueClient.class, "upload",
                        "upload(Lcom/galtator/plus/core/common/eventapi/queue/StoredEvent;)Lcom/galtator/plus/core/common/eventapi/queue/EventQueue$SendResult;",
                        0, 0, 17),
                new DispatchingFunction(3, this)
        );
        // The queue's started flag makes sure the two FlushContinuation tasks, variants 1 and 2,
        // are handed to the scope only once per queue.
        if (!created.started) {
            created.started = true;
            c0_2.v(scope, null, null, new FlushContinuation(created, null, 1), 3);
            c0_2.v(scope, null, null, new FlushContinuation(created, null, 2), 3);
        }
        // queue is assigned last, so any non-null queue already has its startup tasks scheduled.
        queue = created;
        VMOSLogger.it("EventApi", "tracking enabled process=" + processName + " idSource=" + identity.identity.source.value);
    }

    @Override
    public final void track(String eventName, Map properties) {
        Context appContext = this.context;
        if (appContext == null) return;
        // Lazy start is retried on each event until identity and consent allow a queue to be
        // built.
        if (this.queue == null) start(appContext);
        EventQueue queue = this.queue;
        if (queue == null || StringsKt.isBlank(eventName)) return;
        if (ReservedEvents.NAMES.contains(eventName)) {
            VMOSLogger.wt("EventApi", "event name reserved by server, dropped event=".concat(eventName));
            return;
        }
        Context current = this.context;
        if (current == null) return;
        // A snapshot is taken for every event, so an identity failure or missing consent drops
        // this event even though the queue already exists.
        IdentitySnapshot identity = DeviceIdentity.resolveIdentity(DeviceIdentity.INSTANCE, current, false,
                new IdSupplier(this, current, 1), 2);
        if (identity == null) return;
        if (!identity.consentGranted) return;
        long stamped = ((Number) clock.invoke()).longValue();
        Locale locale = Locale.getDefault();
        // host locale keys always come from the device locale, never from the caller
        Map merged = new LinkedHashMap<>();
        for (Iterator iterator = (properties == null ? kotlin.collections.MapsKt.emptyMap() : properties).entrySet().iterator();
                iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null keys or null values are skipped. The map keeps the caller's order, with the
            // locale keys added after.
            if (key != null && value != null && !key.equals("host_language") && !key.equals("host_region")) {
                merged.put(key, value);
            }
        }
        String language = locale.getLanguage();
        // Blank values and "und" (undetermined language) are left out. Example: locale en_US adds
        // host_language en and host_region US, while a language-only locale adds no host_region.
        if (StringsKt.isBlank(language) || language.equals("und")) {
            language = null;
        }
        if (language != null) {
            merged.put("host_language", language);
        }
        String country = locale.getCountry();
        if (StringsKt.isBlank(country)) {
            country = null;
        }
        if (country != null) {
            merged.put("host_region", country);
        }
        // Properties are stored as encoded JSON text. The id, generation and source value come
        // from this event's snapshot, not from the one taken in start.
        PendingEvent event = new PendingEvent(
                eventName,
                stamped,
                JsonCodec.encode(merged),
                identity.identity.id,
                identity.generation,
                identity.identity.source.value
        );
        LambdaDispatcher offer = new LambdaDispatcher(1, queue, EventQueue.class, "offer",
                "offer(Lcom/galtator/plus/core/common/eventapi/queue/PendingEvent;)V", 0, 0, 18);
        ActionDispatcher flush = new ActionDispatcher(0, queue, EventQueue.class, "flush", "flush()V", 0, 0, 3);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        SurfaceEvent surface = this.surface;
        // Names in surface.first go to the surface handling together with the event, offer and
        // flush. All other names are offered to the queue directly on the caller's thread.
        if (surface != null && ((Set) surface.first).contains(eventName)) {
            c0_2.v(scope, null, null, new f0_2(surface, event, offer, flush, null, 13), 3);
            return;
        }
        offer.invoke(event);
    }

    @Override
    public final void flush() {
        // Does nothing before start builds a queue. Otherwise it bumps the queue's sequence
        // counter and posts a signal to it.
        EventQueue queue = this.queue;
        if (queue != null) {
            queue.sequence.incrementAndGet();
            pb.ChannelSends.trySend(queue.signal, Unit.INSTANCE);
        }
    }
}
