/*
 * Collecting forwards to source with a SuspendBlock built from the downstream collector, the cast
 * value, index, and a mode fixed per kind. The result is Unit when the upstream collect completes
 * and COROUTINE_SUSPENDED when it suspends, which is the usual return contract of a suspend
 * function.
 */
package app.cursor;

import app.coroutines.SuspendBlock;
import androidx.datastore.preferences.core.Preferences.Key;
import app.vm2.EngineController;
import app.vm2.PluginManager2;
import app.vm2.VmConfigRepository;
import app.vm2.VmDeviceInfoProvider;
import app.vm2.SolvoZaRepository;
import device.PluginStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// 包装上游 Flow：收集时用 SuspendBlock 包住下游 collector，kind 决定 value 的类型与 SuspendBlock 的模式。
public final class PluginSettings implements Flow {

    /**
     * Maps kind to SuspendBlock mode as follows: 0 to 1, 1 to 2, 2 to 3, 3 to 6, 4 to 7, 5 to 8, 6
     * to 10, and anything else to 11.
     */
    public final int kind;
    public final Flow source;
    /**
     * Its runtime type must match kind, for example a PluginStateHolder for kind 0 or a Key for
     * kind 1; otherwise collect throws ClassCastException.
     */
    public final Object value;
    public final int index;

    /**
     * Argument order is source, value, index, kind. Nothing is checked here, so a mismatch only
     * surfaces at collect.
     */
    public PluginSettings(Flow source, Object value, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                Object r = this.source.collect(new SuspendBlock(collector, (PluginStateHolder) this.value,
                        this.index, 1), continuation);
                // Any non-suspended result is replaced by Unit; the suspension marker itself is
                // passed up unchanged.
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 1:
                r = this.source.collect(new SuspendBlock(collector, (Key) this.value, this.index,
                        2), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 2:
                r = this.source.collect(new SuspendBlock(collector, (VmDataStoreRepository) this.value, this.index,
                        3), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 3:
                r = this.source.collect(new SuspendBlock(collector, (EngineController) this.value, this.index,
                        6), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 4:
                r = this.source.collect(new SuspendBlock(collector, (VmConfigRepository) this.value, this.index,
                        7), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 5:
                // Here source itself must be a qb.q_2, because collect is called through that
                // cast.
                r = ((qb.q_2) this.source).collect(new SuspendBlock(collector, (VmDeviceInfoProvider) this.value, this.index,
                        8), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            case 6:
                r = this.source.collect(new SuspendBlock(collector, (PluginManager2) this.value, this.index,
                        10), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
            // Negative kinds and kinds of 7 or more all land here.
            default:
                // The default branch requires source to be another PluginSettings and value a
                // SolvoZaRepository.
                r = ((PluginSettings) this.source).collect(new SuspendBlock(collector, (SolvoZaRepository) this.value, this.index,
                        11), continuation);
                if (r != CoroutineSingletons.COROUTINE_SUSPENDED) return Unit.INSTANCE;
                return r;
        }
    }
}
