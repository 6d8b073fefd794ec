/*
 * One-argument callback shared by several screens. $id picks the behaviour, and the callback
 * captures an int offset and a payload whose type depends on $id. The kinds cover releasing a
 * keep-alive hold, stacking placeables, inserting into a list, starting a view-model task with a
 * string, applying import progress, fading an item, reporting a percentage and prefetching grid
 * items. g must receive an argument of the type its kind casts to.
 */
package com.galtator.plus.core.vmsdk.internal;

import app.backup.CreateRestoreState;
import app.backup.RestoreViewModel;
import app.backup.event.CoroutineTask;
import app.jaltalor.ItemFadeTracker;
import app.vmcreate.VmCreateViewModel;
import vm.nativeprocess.KeepAliveService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class MultiActionLambda implements ya.c_2 {
    public final int $id;
    public final int offset;
    public final Object payload;

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public MultiActionLambda(int i, Object obj, int i2) {
        this.$id = i2;
        this.offset = i;
        this.payload = obj;
    }

    public MultiActionLambda(Object obj, int i, int i2) {
        this.$id = i2;
        this.payload = obj;
        this.offset = i;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.jvm.functions.Function1 observer;
        switch (this.$id) {
            case 0: {
                VmLifecycleEngine vmLifecycleEngine = (VmLifecycleEngine) this.payload;
                int i2 = this.offset;
                Throwable th = (Throwable) obj;
                LinkedHashMap linkedHashMap = KeepAliveService.counts;
                // Releases the KeepAliveService hold for the VM id in offset, using the engine's
                // context, whatever Throwable arrives.
                KeepAliveService.release(vmLifecycleEngine.context, i2);
                return ka.r_2.a;
            }
            case 1: {
                List list = (List) this.payload;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                int i3 = 0;
                int i4 = this.offset;
                for (Object obj2 : list) {
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) obj2;
                    // Each placeable is given x = offset minus its width, so right edges line up
                    // at offset, and y = the sum of the earlier heights. For example, offset 100
                    // with sizes 30x10 and 50x20 gives (70, 0) and (50, 10).
                    j2.h1_2.k(placementScope, placeable, i4 - placeable.getWidth(), i3);
                    i3 += placeable.getHeight();
                }
                return ka.r_2.a;
            }
            case 2:
                // Inserts the payload collection at index offset and returns addAll's boolean
                // rather than Unit; an offset outside 0..size makes addAll throw
                // IndexOutOfBoundsException.
                return ((List) obj).addAll(this.offset, (Collection) this.payload);
            case 3: {
                VmCreateViewModel vmCreateViewModel = (VmCreateViewModel) this.payload;
                int i5 = this.offset;
                String str = (String) obj;
                // Starts a CoroutineTask holding offset, the view model and the string through
                // nb.c0_2.v.
                nb.c0_2.v(androidx.lifecycle.q0_2.i(vmCreateViewModel), null, null, new CoroutineTask(i5, vmCreateViewModel, str, null), 3);
                return ka.r_2.a;
            }
            case 4: {
                RestoreViewModel restoreViewModel = (RestoreViewModel) this.payload;
                int i6 = this.offset;
                Integer num = (Integer) obj;
                num.intValue();
                // Only a value from the import generation stored in offset updates the state, so
                // reports from an earlier import are dropped. The compare-and-set loop retries
                // until the copy replaces an unchanged state.
                if (i6 == restoreViewModel.importGeneration) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = restoreViewModel.uiState;
                    while (true) {
                        Object currentValue = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(currentValue, CreateRestoreState.copy$default((CreateRestoreState) currentValue, null, num, null, null, false, 125))) {
                            break;
                        }
                    }
                }
                return ka.r_2.a;
            }
            case 5: {
                ItemFadeTracker itemFadeTracker = (ItemFadeTracker) this.payload;
                int i7 = this.offset;
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                // The fade tracker's alpha for index offset becomes the layer's alpha.
                layerScope.setAlpha(itemFadeTracker.getAlpha(i7));
                return ka.r_2.a;
            }
            case 7:
                // A copy's percent as (bytes, total) progress (app.backup.RestoreFlowNames' download): of 100, -1 while unknown.
                ((kotlin.jvm.functions.Function2) this.payload).invoke(((Integer) obj).longValue(), 100L);
                return ka.r_2.a;
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridState settingsStore = (androidx.compose.foundation.lazy.grid.LazyGridState) this.payload;
                a0.g1_2 l = (a0.g1_2) obj;
                Object aVar = settingsStore.getPrefetchStrategy$foundation();
                androidx.compose.runtime.snapshots.Snapshot e = j1.r_2.e();
                if (e != null) {
                    observer = e.getReadObserver();
                } else {
                    observer = null;
                }
                androidx.compose.runtime.snapshots.Snapshot t = j1.r_2.h(e);
                j1.r_2.k(e, t, observer);
                aVar.getClass();
                int i8 = l.a;
                // A count of -1 is taken as 2. For example, offset 10 with count -1 calls l.a with
                // 10 and then 11.
                if (i8 == -1) {
                    i8 = 2;
                }
                for (int i9 = 0; i9 < i8; i9++) {
                    l.a(i9 + this.offset);
                }
                return ka.r_2.a;
            }
        }
    }

    /** A local ROM copy's display name, as the copy reports it (kind 3: shown on the create screen). */
    public final void onNameResolved(String name) {
        g(name);
    }
}
