package app.core;

import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.sample.rom.FilesUtil;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.sdk.listeners.OnVMOSEngineInstallListener;
import com.galtator.sdk.listeners.OnVMOSProgressListener;

import app.vm.model.ErrorInfo;
import app.vm.model.KeyedResource;
import app.vm.model.PluginKind;
import app.vm.model.RunningProgress;
import app.vm.model.VmStatusCode;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.g3_2;
import io.sentry.i3_2;
import io.sentry.l3_2;
import io.sentry.SentryOptions;
import io.sentry.u5_2;
import io.sentry.x3_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only c and f branch on kind. Every other method casts target and source to fixed types, so the
 * pair given must fit the interface actually called.
 */
public final class EventHandlerAdapter implements
        v0.c2_2,
        FilesUtil.OnScanCompletedListener,
        OnVMOSEngineInstallListener,
        OnVMOSProgressListener,
        io.sentry.p1_2,
        i3_2,
        l3_2,
        g3_2,
        p9.e_2
{
    public final int kind;
    public final Object target;
    public final Object source;

    public EventHandlerAdapter(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public void a(j2_2 event) {
        io.sentry.t0_2 hub = (io.sentry.t0_2) target;
        SentryOptions options = (SentryOptions) source;
        io.sentry.c_2 baggage = ((io.sentry.c_2) event.d);

        // Runs only while e is set. Fields with a null value are written too, and e is cleared at
        // the end so later calls leave the baggage as it is.
        if (baggage.e) {
            j2_2 propagationContext = hub.q();
            io.sentry.protocol.t_2 replayId = hub.p();
            baggage.b("sentry-trace_id", ((io.sentry.protocol.t_2) propagationContext.b).toString());
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            // The replay id is written only when it differs from t_2.b.
            if (!io.sentry.protocol.t_2.b.equals(replayId)) {
                baggage.b("sentry-replay_id", replayId.toString());
            }
            baggage.b("sentry-transaction", null);
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            baggage.e = false;
        }
    }

    @Override
    public boolean b() {
        h2 engine = (h2) target;
        d_2 counter = (d_2) source;
        // j and the counter update run only until q becomes true. After that, the cached true is
        // returned with no further work.
        if (!engine.q) {
            engine.j();
            counter.a = d_2.a(engine.o, counter.a);
            engine.q = !engine.i(engine.n, counter.a + counter.b);
        }
        return engine.q;
    }

    @Override
    public void c(io.sentry.e1_2 event) {
        // Every branch compares by identity, not equals, and calls hub.l() only for that exact
        // instance. In kind 6, a null target throws first.
        switch (kind) {
            case 6: {
                u5_2 tracker = (u5_2) target;
                io.sentry.t0_2 hub = (io.sentry.t0_2) source;
                tracker.getClass();
                if (event == tracker) {
                    hub.l();
                }
                break;
            }
            case 7: {
                io.sentry.e1_2 expected = (io.sentry.e1_2) target;
                io.sentry.t0_2 hub = (io.sentry.t0_2) source;
                if (event == expected) {
                    hub.l();
                }
                break;
            }
            default: {
                io.sentry.android.core.internal.gestures.f_2 listener = (io.sentry.android.core.internal.gestures.f_2) target;
                io.sentry.t0_2 hub = (io.sentry.t0_2) source;
                if (event == listener.e) {
                    hub.l();
                }
            }
        }
    }

    @Override
    public Object d() {
        a7.t_2 deserializer = (a7.t_2) target;
        io.sentry.v1_2 reader = (io.sentry.v1_2) source;
        deserializer.getClass();
        try {
            // Tries A, then w, then B. An exception from B propagates to the caller.
            return ((io.sentry.vendor.gson.stream.a_2) reader.b).A();
        } catch (Exception e) {
            Number number;
            try {
                number = ((io.sentry.vendor.gson.stream.a_2) reader.b).w();
            } catch (Exception e2) {
                number = ((io.sentry.vendor.gson.stream.a_2) reader.b).B();
            }
            return number;
        }
    }

    @Override
    public void f(io.sentry.t0_2 hub) {
        // Kind 8 wraps the integration. Any other kind is treated as the gestures listener.
        switch (kind) {
            case 8: {
                ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) target;
                io.sentry.e1_2 transaction = (io.sentry.e1_2) source;
                hub.C(new io.sentry.android.core.e_2(integration, hub, transaction));
                break;
            }
            default: {
                io.sentry.android.core.internal.gestures.f_2 listener = (io.sentry.android.core.internal.gestures.f_2) target;
                io.sentry.e1_2 transaction = (io.sentry.e1_2) source;
                hub.C(new x3_2(listener, hub, transaction));
            }
        }
    }

    @Override
    public void onPort(int port) {
        AtomicInteger setter = (AtomicInteger) target;
        CountDownLatch counter = (CountDownLatch) source;
        // Only the first positive port is stored and counted down, and only if the value is still
        // -1. Zero, negative and later ports are ignored.
        if (port > 0 && setter.compareAndSet(-1, port)) {
            counter.countDown();
        }
    }

    @Override
    public void onProgress(int percent) {
        kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope) target;
        // The list holds exactly one element, the plugin kind.
        List plugins = la.m_2.w0(new Object[]{(PluginKind) source});
        KeyedResource resource = new KeyedResource(VmStatusCode.STAGE_INSTALL_PLUGIN, plugins);
        // The float cast matters: 45 gives 0.45, whereas integer division would give 0. The result
        // then goes to G with bounds 0 and 1.
        Float fraction = z6.x1_2.G((float) percent / 100.0F, 0.0F, 1.0F);
        RunningProgress progress = new RunningProgress(resource, fraction, null, false, 4);
        pb.ChannelSends.trySend(scope, progress);
    }

    @Override
    public void onScanCompleted(String[] paths) {
        SampleRomService service = (SampleRomService) target;
        ParsedTransfor transformer = (ParsedTransfor) source;
        SampleRomService.invokeJsonArrayTask(service, transformer, paths);
    }

    @Override
    public void onVmInstallProgress(int percent, String status) {
        kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope) target;
        ErrorInfo info = (ErrorInfo) source;
        // The same percent scaling as onProgress applies; the status text is not passed on.
        RunningProgress progress = new RunningProgress(info, Float.valueOf(z6.x1_2.G((float) percent / 100.0F, 0.0F, 1.0F)), null, false, 4);
        pb.ChannelSends.trySend(scope, progress);
    }
}
