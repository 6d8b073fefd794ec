/*
 * Draws the batch-mode row of a shutdown and a delete button. Each button is labelled by
 * batchLabel with its count and enabled only for a positive count. BatchSelectionPage hands a
 * ComposeLambda over the instances and selection to UtilsKt.ShowSettingsRow. InstanceReorderPage
 * remembers the list, drag and animation state and gives it all to a VmListLayoutLambda. endDrag
 * clears a pending drag and may launch a SolvoZaCoroutine on the shared Animatable. Each
 * composable stores a re-run object built from its own arguments in the object returned by
 * composer.s(). The wrapper methods expose these functions under other names or with plain
 * Function0/Function1 parameters.
 */
package app.vmlist;

import app.activation2.LambdaDispatcher;
import app.floatwindow.ComposeLambda;
import app.helpers.CommonUtils;
import app.ipc.UtilsKt;
import app.style.Dimens2;
import app.ui.UiComponentsKt;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vmlist2.VmCardCallbacks;
import app.solvoza.SolvoZaCoroutine;
import com.galtator.gcb.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import galronix.ui.LazyValueProvider;

public abstract class BatchActionsKt {
    public static final int NoFlags = 0;
    public static final int NoPadding = 0;
    public static final VmCardCallbacks defaultCallbacks;
    /** defaultCallbacks under the name the sort page's cards take their callbacks by. */
    public static final VmCardCallbacks cardStyle;

    static {
        // Seven separate q0.r_2(28) objects fill the callbacks. callback7 is passed twice, so the
        // seventh and eighth slots of defaultCallbacks hold the same object.
        q0.r_2 callback1 = new q0.r_2(28);
        q0.r_2 callback2 = new q0.r_2(28);
        q0.r_2 callback3 = new q0.r_2(28);
        q0.r_2 callback4 = new q0.r_2(28);
        q0.r_2 callback5 = new q0.r_2(28);
        q0.r_2 callback6 = new q0.r_2(28);
        q0.r_2 callback7 = new q0.r_2(28);
        defaultCallbacks = new VmCardCallbacks(callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback7);
        cardStyle = defaultCallbacks;
    }

    public static final void BatchActionBar(int shutdownCount, int backupCount, int deleteCount, 
            ya.a_2 onShutdown, ya.a_2 onBackup, ya.a_2 onDelete, androidx.compose.ui.Modifier modifier,
            v0.f0_2 composer, int changed) {
        za.j_2.g(onShutdown, "onShutdown");
        za.j_2.g(onBackup, "onBackup");
        za.j_2.g(onDelete, "onDelete");
        
        composer.b0(-73994190);
        // Each argument sets one of two bits in its three-bit group. A comparison that returns
        // false sets the lower bit: 2, 16, 128, 1024, 8192 or 65536. One that returns true sets
        // the higher bit: 4, 32, 256, 2048, 16384 or 131072. The constant 1572864 always sets bits
        // 19 and 20.
        int flags = changed | (composer.d(shutdownCount) ? 4 : 2) | (composer.d(backupCount) ? 32 : 16) | (composer.d(deleteCount) ? 256 : 128) | 
                    (composer.h(onShutdown) ? 2048 : 1024) | (composer.h(onBackup) ? 16384 : 8192) | (composer.h(onDelete) ? 131072 : 65536) | 1572864;
        
        androidx.compose.ui.Modifier m;
        // The body is skipped only when bit 0 is clear, bits 1, 4, 7, 10, 13, 16 and 19 are all
        // set, and composer.B() returns true. With changed 0 and every comparison false, flags is
        // 1647762, and 1647762 & 599187 = 599186, so the body is skipped. If only shutdownCount
        // compares true, 4 replaces 2, the masked value drops to 599184, and the row is rebuilt.
        if ((599187 & flags) == 599186 && composer.B()) {
            composer.T();
            m = modifier;
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = m2.h0_2.w(
                    w.c_2.y(
                        w.c2_2.e(modifierCompanion, 1.0f),
                        Dimens2.contentPadding
                    ),
                    "batch.actions"
            );
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.x1_2.a(w.i_2.g(Dimens2.itemSpacing), l1.b_2.y, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(rowModifier, composer);
            
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            
            // The same shutdownCount decides both the label and the enabled state. Zero gives the
            // plain shutdown string; any positive count gives the counted format.
            String label = batchLabel(R.string.feature_vmlist_batch_shutdown, shutdownCount, (flags << 3) & 112, composer);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // Both buttons get weight 1.0f with fill true, so shutdown and delete split the row's
            // width equally.
            androidx.compose.foundation.layout.LayoutWeightElement weightElement = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // Enabled only while shutdownCount is above zero, so a selection with no running VM
            // leaves shutdown disabled.
            UiComponentsKt.ActionButtonWithColor(
                    label, onShutdown, m2.h0_2.w(weightElement, "batch.shutdown"), 
                    shutdownCount > 0, 0L, composer, (flags >> 6) & 112, 40
            );
            
            // Empty group: onBackup is not used by this bar.
            composer.Z(1748411883);
            composer.p(false);
            
            String label2 = batchLabel(R.string.feature_vmlist_batch_delete, deleteCount, (flags >> 3) & 112, composer);
            float weight = 1.0f;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.LayoutWeightElement weightElement2 = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Enabled only for deleteCount above zero. When called from BatchActionsContent,
            // deleteCount is the size of the whole selection, so this button is disabled only for
            // an empty selection.
            UiComponentsKt.PrimaryActionButton(
                    label2, onDelete, m2.h0_2.w(weightElement2, "batch.delete"),
                    deleteCount > 0, composer, (flags >> 12) & 112
            );
            
            composer.p(true);
            // After a full run m is Modifier.Companion; on the skip path it is the caller's
            // modifier. DeferredComposable gets m together with the raw changed value, not the
            // computed flags.
            m = modifierCompanion;
        }
        
        v0.o1_2 s = composer.s();
        if (s != null) {
            s.d = new DeferredComposable(shutdownCount, backupCount, deleteCount, onShutdown, onBackup, onDelete, m, changed);
        }
    }

    public static final void BatchSelectionPage(List instances, Set selected, ya.c_2 onToggle, 
                                androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        za.j_2.g(instances, "instances");
        za.j_2.g(selected, "selected");
        za.j_2.g(onToggle, "onToggle");
        
        composer.b0(-299747901);
        // Bits 2, 16 and 128 mark instances, selected and onToggle as comparing unchanged. 3072
        // always sets bits 10 and 11 for the modifier group, so modifier is never compared.
        int flags = changed | (composer.h(instances) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | 
                    (composer.h(onToggle) ? 256 : 128) | 3072;
        
        androidx.compose.ui.Modifier result;
        // Skipping needs (flags & 1171) == 1170. With changed 0 and all three comparisons false,
        // flags is 3218, and 3218 & 1171 = 1170. Any true comparison clears bit 1, 4 or 7, so the
        // body runs.
        if ((flags & 1171) == 1170 && composer.B()) {
            composer.T();
            result = modifier;
        } else {
            androidx.compose.ui.Modifier m = m2.h0_2.w(w.c2_2.c, "batch.page");
            composer.Z(107780999);
            
            // By operator precedence this is ((flags & 896) == 256) | (...). It holds when
            // onToggle's group has 256 without 128 or 512, or when instances or selected compare
            // changed. In either case, or when the slot read returns v0.j_2.a, a new ComposeLambda
            // is built and stored with composer.k0; otherwise the stored one is reused.
            boolean changed1 = (flags & 896) == 256 | (composer.h(instances) | composer.h(selected));
            Object v = composer.N();
            if (changed1 || v == v0.j_2.a) {
                v = new ComposeLambda(instances, selected, onToggle, 23);
                composer.k0(v);
            }
            ya.c_2 lambda = (ya.c_2) v;
            composer.p(false);
            
            // Apart from composer, m and lambda are the only values this call passes to
            // ShowSettingsRow from its own inputs; the rest are fixed nulls, 0, 510 and false.
            UtilsKt.ShowSettingsRow(0, 510, null, m, null, null, composer, null, null, null, lambda, false);
            result = androidx.compose.ui.Modifier.Companion;
        }
        
        v0.o1_2 s = composer.s();
        if (s != null) {
            // The re-run receives result, which is androidx.compose.ui.Modifier.Companion whenever the body ran, not the
            // incoming modifier.
            s.d = new LambdaDispatcher(instances, selected, onToggle, result, changed, 10);
        }
    }

    public static final void InstanceReorderPage(List instances, ya.c_2 onOrderChanged, androidx.compose.ui.Modifier modifier, 
                                ya.c_2 onMoved, v0.f0_2 composer, int changed) {
        za.j_2.g(instances, "instances");
        za.j_2.g(onOrderChanged, "onOrderChanged");
        
        composer.b0(985898922);
        // 384 always sets bits 7 and 8 for the modifier group, so modifier is never compared; the
        // other three groups come from instances, onOrderChanged and onMoved.
        int flags = changed | (composer.h(instances) ? 4 : 2) | (composer.h(onOrderChanged) ? 32 : 16) | 
                    384 | (composer.h(onMoved) ? 2048 : 1024);
        
        androidx.compose.ui.Modifier result;
        // This uses the same 1171/1170 test as BatchSelectionPage. With changed 0 and all three
        // comparisons false, flags is 1426, and 1426 & 1171 = 1170, so the body is skipped.
        if ((flags & 1171) == 1170 && composer.B()) {
            composer.T();
            result = modifier;
        } else {
            // ids holds each instance's id in list order and serves as the key passed to
            // composer.f for the instance list state.
            List ids = new ArrayList(la.o_2.h0((Iterable) instances, 10));
            for (VmInstance vm : (Iterable<VmInstance>) instances) {
                ids.add(Integer.valueOf(vm.id));
            }
            
            // The instance list state is recreated whenever the ids change.
            composer.Z(787944953);
            boolean changed1 = composer.f(ids);
            Object v1 = composer.N();
            Object emptyMarker = v0.j_2.a;
            if (changed1 || v1 == emptyMarker) {
                v1 = v0.p_2.A(instances);
                composer.k0(v1);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) v1;
            
            composer.p(false);
            composer.Z(787947867);
            // This state and the ones below are built only when the slot read returns v0.j_2.a and
            // are reused otherwise. They keep their values across changes to instances, unlike the
            // instance list state. The offset state and the Animatable both start at r1.a_2(0L).
            Object v2 = composer.N();
            if (v2 == emptyMarker) {
                v2 = v0.p_2.A(null);
                composer.k0(v2);
            }
            androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) v2;
            
            composer.p(false);
            composer.Z(787949852);
            Object v3 = composer.N();
            if (v3 == emptyMarker) {
                v3 = v0.p_2.A(new r1.a_2(0L));
                composer.k0(v3);
            }
            androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) v3;
            
            composer.p(false);
            composer.Z(787953552);
            Object v4 = composer.N();
            if (v4 == emptyMarker) {
                v4 = new androidx.compose.animation.core.Animatable(new r1.a_2(0L), o.c_2.p, null, "Animatable");
                composer.k0(v4);
            }
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) v4;
            
            composer.p(false);
            composer.Z(787956187);
            Object v5 = composer.N();
            if (v5 == emptyMarker) {
                v5 = v0.p_2.A(null);
                composer.k0(v5);
            }
            androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) v5;
            composer.p(false);
            
            Object v6 = composer.N();
            if (v6 == emptyMarker) {
                v6 = v0.p_2.q(composer);
                composer.k0(v6);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) v6;
            
            boolean enabled = CommonUtils.isAnimationEnabled(composer);
            androidx.compose.runtime.MutableState mutableState5 = v0.p_2.H(enabled, composer);
            androidx.compose.runtime.MutableState mutableState6 = v0.p_2.H(onOrderChanged, composer);
            
            androidx.compose.ui.hapticfeedback.HapticFeedback density = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.j(m2.j1_2.l);
            
            androidx.compose.foundation.lazy.grid.LazyGridState gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            composer.Z(787986109);
            // The LazyValueProvider over gridState is rebuilt only when composer.f reports a
            // different gridState or the slot still holds v0.j_2.a.
            boolean changedState = composer.f(gridState);
            Object v7 = composer.N();
            if (changedState || v7 == emptyMarker) {
                v7 = new LazyValueProvider(gridState, 1);
                composer.k0(v7);
            }
            ya.a_2 helper = (ya.a_2) v7;
            composer.p(false);
            
            // Every remembered state, the grid state, the coroutine scope, onMoved and the
            // HapticFeedback held in density go into one VmListLayoutLambda. w.c_2.a receives that
            // lambda wrapped by f1.m_2.d.
            VmListLayoutLambda lambda = new VmListLayoutLambda(gridState, mutableState, enabled, animatable, coroutineScope, density, mutableState5, helper, mutableState6, onMoved, mutableState2, mutableState4, mutableState3);
            w.c_2.a(w.c2_2.c, null, f1.m_2.d(-431822848, lambda, composer), composer, 3072, 6);
            
            result = androidx.compose.ui.Modifier.Companion;
        }
        
        v0.o1_2 s = composer.s();
        if (s != null) {
            s.d = new LambdaDispatcher(instances, onOrderChanged, result, onMoved, changed, 11);
        }
    }

    public static final long readOffset(androidx.compose.runtime.MutableState state) {
        // The state must hold an r1.a_2. A null value throws NullPointerException, and any other
        // type throws ClassCastException.
        return ((r1.a_2) state.getValue()).a;
    }

    public static final void endDrag(androidx.compose.runtime.MutableState enabled, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState pendingIndex, 
                               androidx.compose.runtime.MutableState dragOffset, androidx.compose.runtime.MutableState dragTarget, androidx.compose.animation.core.Animatable animatable) {
        // Nothing happens unless pendingIndex holds a non-null index.
        Integer index = (Integer) pendingIndex.getValue();
        if (index != null) {
            int targetIndex = index;
            // The offset is read before dragOffset is reset, so the coroutine below gets the
            // drag's last offset rather than 0L.
            long offset = readOffset(dragOffset);
            // Both states are cleared whether or not a coroutine is launched. With enabled false,
            // the reset is all that happens.
            pendingIndex.setValue(null);
            dragOffset.setValue(new r1.a_2(0L));
            
            if (((Boolean) enabled.getValue())) {
                // A coroutine is launched only when enabled holds true and r1.a_2.b(offset, 0L)
                // returns false. dragTarget then holds the index, and a SolvoZaCoroutine is
                // started in coroutineScope through nb.c0_2.v with animatable, offset, the index
                // and dragTarget. Example: pendingIndex 3 with such an offset and enabled true
                // sets dragTarget to 3 and launches. The same case with enabled false only clears
                // pendingIndex and dragOffset.
                if (!r1.a_2.b(offset, 0L)) {
                    dragTarget.setValue(index);
                    SolvoZaCoroutine coroutine = new SolvoZaCoroutine(animatable, offset, targetIndex, dragTarget, null);
                    nb.c0_2.v(coroutineScope, null, null, coroutine, 3);
                }
            }
        }
    }

    /** isBatchSelectable under the name the reorder page's batch bar counts by. */
    public static final boolean isRestorable(VmInstance vm, Set restoringVmIds) {
        return isBatchSelectable(vm, restoringVmIds);
    }

    /** BatchActionBar under the name the reorder page calls it by (plain Function0 actions). */
    public static final void BatchActionsBar(int shutdownCount, int backupCount, int deleteCount,
            kotlin.jvm.functions.Function0 onShutdown, kotlin.jvm.functions.Function0 onBackup,
            kotlin.jvm.functions.Function0 onDelete, androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        // Each Function0 is wrapped with ya.a_2.of. The counts, modifier and changed pass through
        // unchanged.
        BatchActionBar(shutdownCount, backupCount, deleteCount, ya.a_2.of(onShutdown), ya.a_2.of(onBackup),
                ya.a_2.of(onDelete), modifier, composer, changed);
    }

    /** BatchSelectionPage under the name the display screen's batch sheet calls it by. */
    public static final void InstanceSelectionList(List instances, Set selected, kotlin.jvm.functions.Function1 onToggle,
            androidx.compose.ui.Modifier modifier, v0.f0_2 composer, int changed) {
        BatchSelectionPage(instances, selected, ya.c_2.of(onToggle), modifier, composer, changed);
    }

    /** InstanceReorderPage under the name the display screen's order sheet calls it by. */
    public static final void InstanceOrderList(List instances, kotlin.jvm.functions.Function1 onOrderChanged,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onMoved, v0.f0_2 composer, int changed) {
        InstanceReorderPage(instances, ya.c_2.of(onOrderChanged), modifier, ya.c_2.of(onMoved), composer, changed);
    }

    public static final boolean isBatchSelectable(VmInstance vm, Set restoringVmIds) {
        za.j_2.g(vm, "<this>");
        za.j_2.g(restoringVmIds, "restoringVmIds");
        VmState status = vm.status;
        // Only a terminal status qualifies. A terminal VM whose id is in restoringVmIds is
        // selectable only while status.isDeleteFailed() returns true; one not in the set is always
        // selectable.
        return status.isTerminal() && (!restoringVmIds.contains(vm.id) || status.isDeleteFailed());
    }

    public static final String batchLabel(int res, int count, int flags, v0.f0_2 composer) {
        composer.Z(-776793991);
        String result;
        // A positive count is shown together with the label.
        if (count > 0) {
            composer.Z(2113788205);
            Object arg1 = la.c0_2.f0(res, composer);
            Object arg2 = Integer.valueOf(count);
            // The counted string is R.string.feature_vmlist_batch_counted, formatted with the
            // label text first and the count second. A count of zero or below returns the plain
            // label from the else branch.
            result = la.c0_2.g0(R.string.feature_vmlist_batch_counted, new Object[]{arg1, arg2}, composer);
            composer.p(false);
        } else {
            composer.Z(2113883499);
            result = la.c0_2.f0(res, composer);
            composer.p(false);
        }
        composer.p(false);
        return result;
    }

    /** The packed offset held by a state of offsets (the library's boxed Offset or r1.a_2). */
    public static long unboxOffset(androidx.compose.runtime.MutableState offsetState) {
        return r1.a_2.unbox(offsetState.getValue());
    }
}
