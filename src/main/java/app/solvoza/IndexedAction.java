/*
 * Single-argument function whose behaviour is picked by mode, working from the stored int value.
 * Depending on mode it sets a semantics value, looks up plugin state, returns value, rewrites a
 * draft, throws an index error or passes on a run of indices. g casts its argument to the type
 * each mode expects, so a wrong argument type throws ClassCastException.
 */
package app.solvoza;

import app.vm.model.BackupState;
import app.vm.model.PluginKind;
import app.vm.setup.CreateVmProgress;
import vm.settings.SynoTixDraft;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;

public final class IndexedAction implements ya.c_2 {
    public final int mode;
    public final int value;

    public IndexedAction(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * owner is accepted but not stored, so the result matches the two-argument constructor.
     */
    public IndexedAction(Object owner, int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                za.j_2.g(receiver, "$this$semantics");
                // value is passed as its decimal string, so 3 becomes "3".
                t2.x_2.i(receiver, String.valueOf(this.value));
                return ka.r_2.a;
            }
            case 1: {
                PluginKind pluginKind = (PluginKind) arg;
                // Modes 1 and 2 run the same lookup, with value as the first argument to
                // getPluginState.
                return VmLifecycleEngine.getVmos().getPluginState(this.value, VmComposeUtils.toPluginType(pluginKind));
            }
            case 2: {
                PluginKind pluginKind = (PluginKind) arg;
                return VmLifecycleEngine.getVmos().getPluginState(this.value, VmComposeUtils.toPluginType(pluginKind));
            }
            case 3:
                ((Integer) arg).intValue();
                return this.value;
            case 4:
                SynoTixDraft draft = (SynoTixDraft) arg;
                za.j_2.g(draft, "it");
                Integer refreshRate = draft.refreshRate;
                // A null refreshRate, or one that differs from value, keeps the draft as it is.
                // With value 60 and refreshRate 60, a copy is built with null arguments and flag
                // 1015.
                return (refreshRate == null || refreshRate.intValue() != this.value) ? draft : SynoTixDraft.copy(draft, null, null, null, null, null, null, null, null, null, null, 1015);
            case 5:
                ((Integer) arg).intValue();
                // Always throws; with value 5 the message reads "Collection doesn't contain
                // element at index 5.".
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
            case 6:
                CreateVmProgress progress = (CreateVmProgress) arg;
                return this.value;
            case 7:
                za.j_2.g((BackupState) arg, "it");
                return this.value;
            default: {
                a0.g1_2 receiver = (a0.g1_2) arg;
                androidx.compose.runtime.snapshots.Snapshot snapshot = j1.r_2.e();
                kotlin.jvm.functions.Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                androidx.compose.runtime.snapshots.Snapshot previous = j1.r_2.h(snapshot);
                j1.r_2.k(snapshot, previous, readObserver);
                int count = receiver.a;
                // A count of -1 is treated as 2. The loop then passes value, value+1 and so on;
                // for example, value 10 and count 3 give 10, 11 and 12.
                if (count == -1) count = 2;
                for (int i = 0; i < count; i++) {
                    receiver.a(this.value + i);
                }
                return ka.r_2.a;
            }
        }
    }
}
