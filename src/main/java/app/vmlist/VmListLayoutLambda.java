/*
 * Grid body for a BoxWithConstraints scope: it turns the scope's maximum width into a column
 * count, spacing and padding, builds the grid content and hands both to
 * NavigationUi.NavigationBarEntry. Of the thirteen captured fields, twelve go into a
 * LazyGridBuilder, two of them after wrapping by ya helpers. That builder is stored in the
 * composer and rebuilt only when a tracked input changes. The width is passed through
 * FileHelpers.maxOf with GridDefaults.minWidth before the column count is computed. A non-null
 * value in busyState clears the idle flag given to the entry.
 */
package app.vmlist;

import t4.CommonUtils;
import app.vm2.FileHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.gallarel.NavigationUi;
import app.style.Dimens;
import style.ListInsets;
import vmgrid.GridDefaults;
import app.vmlist2.VmGridLayout;

public final class VmListLayoutLambda implements Function3 {
    /**
     * LazyGridState handed to NavigationBarEntry as its third argument; unlike the other fields it
     * never reaches the grid builder.
     */
    public final androidx.compose.foundation.lazy.grid.LazyGridState layoutScope;
    public final androidx.compose.runtime.MutableState sortOrderState;
    public final boolean isCompact;
    public final androidx.compose.animation.core.Animatable viewCallbacks;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback resources;
    public final androidx.compose.runtime.MutableState selectedVmState;
    public final Function0 callbackHandler;
    public final androidx.compose.runtime.MutableState selectedVmIdState;
    public final Function1 onAction;
    /**
     * Read on every pass that is not skipped: any non-null Integer here clears the idle flag, and
     * the same state also goes into the builder.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState bootState;
    public final androidx.compose.runtime.MutableState provisionState;

    public VmListLayoutLambda(androidx.compose.foundation.lazy.grid.LazyGridState layoutScope, androidx.compose.runtime.MutableState sortOrderState, boolean isCompact, androidx.compose.animation.core.Animatable viewCallbacks, kotlinx.coroutines.CoroutineScope navigator, androidx.compose.ui.hapticfeedback.HapticFeedback resources, androidx.compose.runtime.MutableState selectedVmState, Function0 callbackHandler, androidx.compose.runtime.MutableState selectedVmIdState, Function1 onAction, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState bootState, androidx.compose.runtime.MutableState provisionState) {
        this.layoutScope = layoutScope;
        this.sortOrderState = sortOrderState;
        this.isCompact = isCompact;
        this.viewCallbacks = viewCallbacks;
        this.navigator = navigator;
        this.resources = resources;
        this.selectedVmState = selectedVmState;
        this.callbackHandler = callbackHandler;
        this.selectedVmIdState = selectedVmIdState;
        this.onAction = onAction;
        this.busyState = busyState;
        this.bootState = bootState;
        this.provisionState = provisionState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeObj;
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Bits under mask 6 (values 2 and 4) carry the scope's status; when both are clear,
        // composer.f(scope) picks which one is set: 4 when it returns true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16, and skipping needs the result 18, meaning bits 2 and 16
        // set and bit 1 clear: changed 16 filled in as 16|2 = 18 qualifies, while 16|4 = 20 masks
        // to 16 and forces the else branch.
        boolean idle = true;
        // inputs unchanged and skipping allowed: keep the previous content
        if ((intValue & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            i3.f_2 dp = new i3.f_2(w.BoxConstraints.maxWidth(scope));
            float minWidth = GridDefaults.minWidth;
            // width is a plain float unboxed from the f_2 wrapper, and every later size in this
            // pass is derived from it.
            float width = i3.f_2.unbox(FileHelpers.maxOf(dp, new i3.f_2(minWidth)));
            // The column count comes from width and GridDefaults.cellWidth; createGridLayout gets
            // that count and the same width, and its columns, spacing and padding feed the cells,
            // arrangements and padding below.
            VmGridLayout gridLayout = CommonUtils.createGridLayout(CommonUtils.computeGridColumns(width, GridDefaults.cellWidth), width);
            float spacing = gridLayout.spacing;
            androidx.compose.runtime.MutableState layoutState = v0.p_2.H(gridLayout, composer);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(gridLayout.columns);
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(w.c2_2.c, "sort.page");
            float horizontalPadding = gridLayout.padding;
            // The layout's horizontal padding fills the first and third slots, with Dimens.listTop
            // and ListInsets.bottom in the second and fourth.
            w.s1_2 paddingSpec = new w.s1_2(horizontalPadding, Dimens.listTop, horizontalPadding, ListInsets.bottom);
            // Both arrangements use gridLayout.spacing, so row and column gaps match; they are
            // passed to NavigationBarEntry with the vertical one first.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = w.i_2.g(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = w.i_2.g(spacing);
            if (((Integer) this.busyState.getValue()) != null) {
                idle = false;
            }
            composer.Z(-966028087);
            // Non-short-circuit | evaluates all ten composer calls on every pass, in this fixed
            // order; layoutState is among them, while busyState, bootState and provisionState go
            // into the builder without being checked here.
            boolean changed = composer.f(this.sortOrderState) | composer.g(this.isCompact) | composer.h(this.viewCallbacks) | composer.h(this.navigator) | composer.h(this.resources) | composer.f(this.selectedVmState) | composer.f(this.callbackHandler) | composer.f(layoutState) | composer.f(this.selectedVmIdState) | composer.f(this.onAction);
            androidx.compose.runtime.MutableState sortOrder = this.sortOrderState;
            boolean compact = this.isCompact;
            androidx.compose.animation.core.Animatable callbacks = this.viewCallbacks;
            kotlinx.coroutines.CoroutineScope nav = this.navigator;
            androidx.compose.ui.hapticfeedback.HapticFeedback res = this.resources;
            androidx.compose.runtime.MutableState selectedVm = this.selectedVmState;
            Function0 handler = this.callbackHandler;
            androidx.compose.runtime.MutableState selectedVmId = this.selectedVmIdState;
            Function1 action = this.onAction;
            androidx.compose.runtime.MutableState busy = this.busyState;
            androidx.compose.runtime.MutableState boot = this.bootState;
            androidx.compose.runtime.MutableState provision = this.provisionState;
            Object content = composer.N();
            // rebuild the grid content only when one of its inputs changed
            if (changed || content == v0.j_2.a) {
                // handler and onAction enter the builder wrapped by ya.a_2.of and ya.c_2.of;
                // layoutState is the only builder input computed in this pass rather than
                // captured.
                content = new LazyGridBuilder(sortOrder, compact, callbacks, nav, res, selectedVm, ya.a_2.of(handler), layoutState, selectedVmId, ya.c_2.of(action), busy, boot, provision);
                composer.k0(content);
            }
            // The stored value is cast back to Function1, so whatever sits in that slot must be
            // the builder or another Function1.
            Function1 gridContent = (Function1) content;
            composer.p(false);
            // Columns, the tagged modifier, layoutScope, padding and both arrangements come first;
            // idle and gridContent follow, and the trailing integers are fixed values.
            NavigationUi.NavigationBarEntry(columns, modifier, this.layoutScope, paddingSpec, verticalArrangement, horizontalArrangement, null, idle, null, gridContent, composer, 48, 0, 656);
        }
        return Unit.INSTANCE;
    }
}
