package app.coroutines;

import app.cursor.PluginSettings;
import app.cursor.VmDataStoreRepository;
import app.deviceinfo.DeviceInfoViewModel;
import app.sync.SuspendDelegate;
import app.vm2.CountingFlow;
import app.vm2.PrefsSizeStore;
import app.vm2.RestoreManager;
import app.vm2.SolvoZaRepository;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import galronix.ui.SearchStageRunner;
import galronix.ui.GalroNixViewModel;
import synotix.ArrayAllocator;
import synotix.SettingsViewModel;

/**
 * Flow that wraps an upstream source and collects it through a mapping collector;
 * {@code kind} selects which upstream type and collector are used.
 */
public final class CoroutineBridge implements Flow {
    /**
     * kind decides how source and argument are cast in collect. A mismatched pair fails with
     * ClassCastException only when the flow is collected, not when it is constructed.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public CoroutineBridge(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.argument = obj2;
    }

    /**
     * COROUTINE_SUSPENDED is passed through unchanged so the caller suspends as well. Any other
     * completed result is reported as Unit, and the upstream's own return value is discarded.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = ((Flow) this.source).collect(new DispatchCoroutine(flowCollector, 0, (TaskCenter) this.argument), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = ((Flow) this.source).collect(new PreferenceLoader(flowCollector, (VmDataStoreRepository) this.argument), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                // Cases 2 and 8 do not cast source to Flow, so source must be an instance of the
                // named type itself.
                Object collect3 = ((qb.q_2) this.source).a(new DispatchCoroutine(flowCollector, 3, (VmLifecycleEngine) this.argument), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                // Here source must be a Flow[]. The same array goes into the ArrayAllocator and is
                // also passed as the final argument.
                Flow[] flowArr = (Flow[]) this.source;
                Object run = rb.c_2.a(continuation, flowCollector, new ArrayAllocator(flowArr, 1), new CoroutineTask(null, (SettingsViewModel) this.argument, 1), flowArr);
                return run == CoroutineSingletons.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
            case 4:
                Object collect4 = ((SuspendDelegate) this.source).collect(new SearchStageRunner(flowCollector, (GalroNixViewModel) this.argument, 1), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 5:
                Object collect5 = ((Flow) this.source).collect(new DispatchCoroutine(flowCollector, 12, (DeviceInfoViewModel) this.argument), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 6:
                Object collect6 = ((Flow) this.source).collect(new SearchStageRunner(flowCollector, (PrefsSizeStore) this.argument, 12), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 7:
                Object collect7 = ((Flow) this.source).collect(new CountingFlow(flowCollector, (RestoreManager) this.argument, 1), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 8:
                Object collect8 = ((PluginSettings) this.source).collect(new DispatchCoroutine(flowCollector, 14, (io.sentry.hints.i_2) this.argument), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            // default handles kind 9 and every unlisted value, so an out-of-range kind is treated
            // as the SolvoZaRepository case rather than rejected.
            default:
                Object collect9 = ((Flow) this.source).collect(new DispatchCoroutine(flowCollector, 15, (SolvoZaRepository) this.argument), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
        }
    }
}
