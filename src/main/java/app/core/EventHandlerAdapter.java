/*
 * Routes callbacks from several listener interfaces into a target object, with help from a
 * companion source object. Each callback casts both objects to its own pair of types. Port
 * discovery keeps the first positive port and releases a latch. The two install-progress callbacks
 * scale a percentage and send a RunningProgress through a producer scope. The scan callback hands
 * its paths to SampleRomService, and b advances the target through its own methods.
 */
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


import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * No method branches on kind. Each casts target and source to fixed types, so the
 * pair given must fit the interface actually called.
 */
public final class EventHandlerAdapter implements
        transport.MdnsDiscovery.Listener,
        v0.c2_2,
        FilesUtil.OnScanCompletedListener,
        OnVMOSEngineInstallListener,
        OnVMOSProgressListener
{
    public final int kind;
    public final Object target;
    public final Object source;

    public EventHandlerAdapter(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }


    /**
     * Returns q at once if it is already true. Otherwise it runs j, recomputes counter.a from o
     * and the old a, and sets q to the negation of i on n and a + b. So q turns true exactly when
     * i returns false.
     */
    @Override
    public boolean b() {
        h2 engine = (h2) target;
        d_2 counter = (d_2) source;
        if (!engine.q) {
            engine.j();
            counter.a = d_2.a(engine.o, counter.a);
            engine.q = !engine.i(engine.n, counter.a + counter.b);
        }
        return engine.q;
    }




    /**
     * Only the first positive port is kept. compareAndSet succeeds only while the value is still
     * -1, so later or non-positive ports neither overwrite it nor count the latch down again.
     */
    @Override
    public void onPort(int port) {
        AtomicInteger setter = (AtomicInteger) target;
        CountDownLatch counter = (CountDownLatch) source;
        if (port > 0 && setter.compareAndSet(-1, port)) {
            counter.countDown();
        }
    }

    /**
     * The source must be a PluginKind; it is wrapped in a one-element list under the
     * install-plugin stage. Percent is divided by 100 (45 becomes 0.45) and passed to G with the
     * bounds 0 and 1.
     */
    @Override
    public void onProgress(int percent) {
        kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope) target;
        List plugins = la.m_2.w0(new Object[]{(PluginKind) source});
        KeyedResource resource = new KeyedResource(VmStatusCode.STAGE_INSTALL_PLUGIN, plugins);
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

    /**
     * Puts the ErrorInfo source into the progress as is, where onProgress builds a KeyedResource.
     * The percent is scaled the same way.
     */
    @Override
    public void onVmInstallProgress(int percent, String status) {
        kotlinx.coroutines.channels.ProducerScope scope = (kotlinx.coroutines.channels.ProducerScope) target;
        ErrorInfo info = (ErrorInfo) source;
        RunningProgress progress = new RunningProgress(info, Float.valueOf(z6.x1_2.G((float) percent / 100.0F, 0.0F, 1.0F)), null, false, 4);
        pb.ChannelSends.trySend(scope, progress);
    }
}
