/*
 * Holds shared constants for the VM home screen and builds its grid. homeGrid wraps a preview
 * header and a grid-kind GridItemComposable as composer content and hands both, with the layout,
 * to FittedGrid.fittedGrid. It then stores an AppsListLambda on the recompose scope. VmList,
 * Header and Content forward to homeGrid and VmListHomeKt under other names.
 */
package app.vmlist;

import adaptive.FittedGrid;
import app.style.Dimens;
import app.vm.model.VmInstance;
import galronix.ui.AppsListLambda;
import app.vmlist2.VmCardCallbacks;
import app.vmlist2.VmGridLayout;
import vmpreview.PreviewContent;

public abstract class VmListScreen {
    /**
     * Used as the bottom grid padding in GridItemComposable and as the spacing argument to
     * FittedGrid here.
     */
    public static final float itemSpacing = Dimens.itemSpacing;
    /** The home content's padding under the name its scaffold content (ScreenContent) reads it by: VmListHomeKt.ContentPadding. */
    public static final float edgePadding = VmListHomeKt.ContentPadding;
    public static final VmCardCallbacks defaultCallbacks;
    public static final f1.g_2 defaultContent;
    /** defaultCallbacks and defaultContent under the names the grid's header probe (VmContentRenderer kind 2) reads them by. */
    public static final VmCardCallbacks defaultTiers;
    public static final f1.g_2 emptyContent;

    static {
        q0.r_2 noOp;
        // Takes eight arguments but only seven objects, because the last two slots share the
        // single q0.r_2(19) assigned to noOp.
        defaultCallbacks = new VmCardCallbacks(new q0.r_2(19), new q0.r_2(19), new q0.r_2(19), new q0.r_2(19), new q0.r_2(19), new q0.r_2(19),
                noOp = new q0.r_2(19), noOp);
        defaultContent = GridLambdas.cardContent;
        defaultTiers = defaultCallbacks;
        // emptyContent is the same object as defaultContent, which is GridLambdas.cardContent.
        emptyContent = defaultContent;
    }

    public static final void homeGrid(VmListUiState uiState, ya.c_2 callbacks, long offset, f1.g_2 itemContent, VmGridLayout vmGridLayout, androidx.compose.foundation.lazy.grid.LazyGridState gridState,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, v0.f0_2 composer, int changed) {
        za.j_2.g(callbacks, "callbacks");
        za.j_2.g(gridState, "gridState");
        za.j_2.g(flingBehavior, "flingBehavior");
        composer.b0(-1165843578);
        // Each argument sets one bit of its pair, the higher one when composer.h, e or f returns
        // true, and the caller's changed bits are ORed in as well.
        int flags = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(callbacks) ? 32 : 16) | (composer.e(offset) ? 256 : 128)
                | (composer.h(itemContent) ? 2048 : 1024) | (composer.f(vmGridLayout) ? 16384 : 8192) | (composer.f(gridState) ? 131072 : 65536)
                | (composer.f(flingBehavior) ? 1048576 : 524288);
        // The body is skipped only when the masked flags equal 599186 and composer.B() returns
        // true, and the recompose scope below is updated in both cases.
        if ((0x92493 & flags) == 599186 && composer.B()) {
            composer.T();
        } else {
            // The first instance, copied for the preview header
            VmInstance vmInstance = (VmInstance) la.n_2.A0(uiState.instances);
            // preview is null when la.n_2.A0 gives no instance, and PreviewContent receives that
            // null.
            VmInstance preview = vmInstance != null ? VmInstance.copy(vmInstance, null, null, null, null, null, null, 0L, false, 16375) : null;
            f1.g_2 header = f1.m_2.d(-1373498814, new PreviewContent(preview, 2), composer);
            androidx.compose.ui.Modifier fillModifier = w.c2_2.c;
            // This uses GridItemComposable's grid constructor, so its l takes the non-zero kind
            // branch.
            f1.g_2 grid = f1.m_2.d(-374485709, new GridItemComposable(gridState, flingBehavior, uiState, offset, callbacks, itemContent), composer);
            // flags >> 12 & 0xe moves the layout's bit pair down: 16384 becomes 4 and 8192 becomes
            // 2.
            FittedGrid.fittedGrid(vmGridLayout, itemSpacing, header, fillModifier, grid, composer, flags >> 12 & 0xe | 0x6db0, 0);
        }
        v0.o1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // Stores the caller's original changed value, not the computed flags, together with
            // every argument.
            recomposeScope.d = new AppsListLambda(uiState, callbacks, offset, itemContent, vmGridLayout, gridState, flingBehavior, changed);
        }
    }

    /** The home grid under the name the list's box content calls it by: {@link #homeGrid}. */
    public static final void VmList(VmListUiState uiState, ya.c_2 callbacks, long offset, f1.g_2 itemContent, VmGridLayout vmGridLayout,
            androidx.compose.foundation.lazy.grid.LazyGridState gridState, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            v0.f0_2 composer, int changed) {
        homeGrid(uiState, callbacks, offset, itemContent, vmGridLayout, gridState, flingBehavior, composer, changed);
    }

    /** The home's header above its list under the name its scaffold content (ScreenContent) draws it by: VmListHomeKt.StatusLabels. */
    public static final void Header(VmListUiState state, v0.f0_2 composer, int changed) {
        VmListHomeKt.StatusLabels(state, composer, changed);
    }

    /** The home's list content under the name its scaffold content (ScreenContent) draws it by: VmListHomeKt.HomeContent. */
    public static final void Content(VmListUiState state, ya.c_2 onEvent, app.solvoza.LambdaDispatcher uiActions,
            app.boot.VmEnterCallback cardActions, ya.a_2 onSetupAction, app.core.SwitchTask onCreate,
            app.boot.VmCreateHandler emptyActions, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.c_2 onVmAction,
            f1.g_2 brandContent, VmGridLayout gridLayout, app.vmlist2.CardSize cardSize, boolean indicatorEnabled,
            ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction, ya.a_2 onIndicatorLongClick,
            boolean indicatorVisible, ya.c_2 onContentReady, v0.f0_2 composer, int changed) {
        VmListHomeKt.HomeContent(state, onEvent, uiActions, cardActions, onSetupAction, onCreate, emptyActions, onVmClick,
                onVmLongClick, onVmAction, brandContent, gridLayout, cardSize, indicatorEnabled, onIndicatorClick,
                indicatorExpanded, collapseFraction, onIndicatorLongClick, indicatorVisible, onContentReady, composer, changed);
    }
}
