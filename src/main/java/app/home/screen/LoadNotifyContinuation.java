package app.home.screen;

import app.boot.PopBackStackAction;

import app.screen.ScreenEditorKt;
import app.screen.ScreenEditorState;

import app.vm.model.VmInstance;

import app.vmdetail.ManagementScreens;
import app.vmdetail.VmDetailUiState;

import app.solvoza.LambdaDispatcher;

import synotix.SynoTixUiState;

import background.AddressUtil;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.dispatch.i2_2;

import androidx.compose.ui.layout.Placeable;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.x1_2;
import s0.y1_2;
import s0.z1_2;

import androidx.compose.foundation.layout.WindowInsets;
import w.s1_2;

/**
 * Several unrelated calls packed into one Function2. Each constructor fixes `kind` and decides
 * which `argN` slot holds what. `invoke` must cast each slot back to the type that constructor
 * stored. Every kind returns Unit except kind 3, which returns the result of `scope.M`.
 */
public final class LoadNotifyContinuation implements Function2 {
    public final int kind;
    public final int changed;
    public final Object arg0;
    public final Function arg1;
    public final Object arg2;
    public final Function arg3;
    public final Function arg4;
    public final Object arg5;
    public final Object arg6;

    public LoadNotifyContinuation(int changed, VmInstance vmInstance, Function0 action, androidx.compose.ui.Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, f1.g_2 content, int flags) {
        this.kind = 2;
        this.changed = changed;
        this.arg0 = vmInstance;
        this.arg1 = action;
        this.arg2 = modifier;
        this.arg3 = firstSlot;
        this.arg4 = secondSlot;
        this.arg5 = thirdSlot;
        this.arg6 = content;
    }

    /**
     * The stored fields differ from the parameter order here: the action goes to `arg1` and the
     * SD-card action goes to `arg6`.
     */
    public LoadNotifyContinuation(int changed, VmDetailUiState vmDetailUiState, SynoTixUiState synoTixUiState, Function1 firstCallback, Function1 secondCallback, f1.g_2 content, Function0 action, androidx.compose.foundation.ScrollState sdCardAction, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.arg0 = vmDetailUiState;
        this.arg2 = synoTixUiState;
        this.arg3 = firstCallback;
        this.arg4 = secondCallback;
        this.arg5 = content;
        this.arg1 = action;
        this.arg6 = sdCardAction;
    }

    public LoadNotifyContinuation(LoadSortContinuation loadSort, PopBackStackAction popBackStackAction, Function0 action, LambdaDispatcher values, PopBackStackAction onOpen, String detail, Function0 secondAction, int changed) {
        this.kind = 0;
        this.arg0 = loadSort;
        this.arg2 = popBackStackAction;
        this.arg1 = action;
        this.arg4 = values;
        this.arg5 = onOpen;
        this.arg6 = detail;
        this.arg3 = secondAction;
        this.changed = changed;
    }

    /**
     * The caller picks `kind`. Kind 4 casts `extra` to Function0, and any other value reaches the
     * default branch, which casts it to `androidx.compose.ui.Modifier`. The object passed must match the kind chosen.
     */
    public LoadNotifyContinuation(ScreenEditorState screenEditorState, Set set, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Object extra, int changed, int flags, int kind) {
        this.kind = kind;
        this.arg0 = screenEditorState;
        this.arg2 = set;
        this.arg4 = callback;
        this.arg1 = firstAction;
        this.arg3 = secondAction;
        this.arg5 = thirdAction;
        this.arg6 = extra;
        this.changed = changed;
    }

    /**
     * In this kind, `changed` holds the FAB position rather than change flags.
     */
    public LoadNotifyContinuation(WindowInsets insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, x1_2 paddingState, Function2 content) {
        this.kind = 3;
        this.arg0 = insets;
        this.arg2 = topBar;
        this.arg1 = snackbar;
        this.arg3 = fab;
        this.changed = fabPosition;
        this.arg4 = bottomBar;
        this.arg5 = paddingState;
        this.arg6 = content;
    }

    @Override
    public final Object invoke(Object obj, Object arg1) {
        switch (this.kind) {
            case 0:
                // Only this kind passes the stored flags, with bit 0 forced on. Kinds 1 and 2 pass
                // `changed` as a leading argument and use fixed constants here instead.
                AddressUtil.storageDetails((LoadSortContinuation) this.arg0, (PopBackStackAction) this.arg2, (Function0) this.arg1, (LambdaDispatcher) this.arg4, (PopBackStackAction) this.arg5, (String) this.arg6, (Function0) this.arg3, (v0.f0_2) obj, v0.p_2.L(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                VmSupportUtils.DeviceDetailContent(this.changed, (VmDetailUiState) this.arg0, (SynoTixUiState) this.arg2, (Function1) this.arg3, (Function1) this.arg4, (f1.g_2) this.arg5, (Function0) this.arg1, (androidx.compose.foundation.ScrollState) this.arg6, (v0.f0_2) obj, v0.p_2.L(196609));
                return Unit.INSTANCE;
            case 2:
                ManagementScreens.showPage(this.changed, (VmInstance) this.arg0, (Function0) this.arg1, (androidx.compose.ui.Modifier) this.arg2, (Function2) this.arg3, (Function2) this.arg4, (Function2) this.arg5, (f1.g_2) this.arg6, (v0.f0_2) obj, v0.p_2.L(14352385));
                return Unit.INSTANCE;
            case 3:
                {
                    // Measures the scaffold slots, publishes the content padding and places everything.
                    WindowInsets insets = (WindowInsets) this.arg0;
                    Function2 topBar = (Function2) this.arg2;
                    Function2 snackbar = (Function2) this.arg1;
                    Function2 fab = (Function2) this.arg3;
                    Function2 bottomBar = (Function2) this.arg4;
                    x1_2 paddingState = (x1_2) this.arg5;
                    Function2 content = (Function2) this.arg6;
                    j2.v1_2 scope = (j2.v1_2) obj;
                    i3.a_2 constraints = (i3.a_2) arg1;
                    float fabSpacing = y1_2.a;
                    int width = i3.a_2.h(constraints.a);
                    int height = i3.a_2.g(constraints.a);
                    long looseConstraints = i3.a_2.a(constraints.a, 0, 0, 0, 0, 10);
                    int leftInset = insets.c(scope, scope.getLayoutDirection());
                    int rightInset = insets.a(scope, scope.getLayoutDirection());
                    int bottomInset = insets.d(scope);
                    // The top bar and bottom bar are measured against `looseConstraints` as is.
                    // The snackbar and FAB get those constraints shifted by the negated side
                    // insets and bottom inset.
                    Placeable topBarPlaceable = ((androidx.compose.ui.layout.Measurable) la.n_2.y0(scope.u(z1_2.TopBar, topBar))).z(looseConstraints);
                    androidx.compose.ui.layout.Measurable snackbarMeasurable = (androidx.compose.ui.layout.Measurable) la.n_2.y0(scope.u(z1_2.Snackbar, snackbar));
                    int horizontalOffset = -leftInset - rightInset;
                    int verticalOffset = -bottomInset;
                    Placeable snackbarPlaceable = snackbarMeasurable.z(i3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                    Placeable fabPlaceable = ((androidx.compose.ui.layout.Measurable) la.n_2.y0(scope.u(z1_2.Fab, fab))).z(i3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                    int fabWidth = fabPlaceable.getWidth();
                    androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
                    int fabPosition = this.changed;
                    Integer bottomBarHeight = null;
                    i2_2 fabPlacement;
                    // A FAB measured as 0x0 counts as absent. It gets no placement and no bottom
                    // offset.
                    if (fabWidth == 0 && fabPlaceable.getHeight() == 0) {
                        fabPlacement = null;
                    } else {
                        int fabHeight = fabPlaceable.getHeight();
                        int spacingPx;
                        int fabLeft;
                        // Position 0 puts the FAB on the start side. Positions 2 and 3 put it on
                        // the end side, and LTR versus RTL mirrors both. Any other value centers
                        // it.
                        if (fabPosition == 0) {
                            if (scope.getLayoutDirection() == ltr) {
                                spacingPx = scope.m0(fabSpacing);
                                fabLeft = spacingPx + leftInset;
                            } else {
                                spacingPx = scope.m0(fabSpacing);
                                fabLeft = width - spacingPx - fabWidth - rightInset;
                            }
                        } else if (fabPosition != 2 && fabPosition != 3) {
                            // Centered between the insets. For example, width 1080, FAB 168, left
                            // inset 40 and right inset 20 give (1080 - 168 + 40 - 20) / 2 = 466.
                            fabLeft = (width - fabWidth + leftInset - rightInset) / 2;
                        } else if (scope.getLayoutDirection() != ltr) {
                            spacingPx = scope.m0(fabSpacing);
                            fabLeft = spacingPx + leftInset;
                        } else {
                            spacingPx = scope.m0(fabSpacing);
                            fabLeft = width - spacingPx - fabWidth - rightInset;
                        }
                        fabPlacement = new i2_2(fabLeft, fabHeight);
                    }
                    Placeable bottomBarPlaceable = ((androidx.compose.ui.layout.Measurable) la.n_2.y0(scope.u(z1_2.BottomBar, bottomBar))).z(looseConstraints);
                    int bottomBarWidth = bottomBarPlaceable.getWidth();
                    int snackbarOffset = 0;
                    boolean bottomBarEmpty = bottomBarWidth == 0 && bottomBarPlaceable.getHeight() == 0;
                    Integer fabOffsetFromBottom;
                    if (fabPlacement != null) {
                        int placementHeight = fabPlacement.b;
                        int offset;
                        // With a visible bottom bar, the FAB sits one spacing above it: bar 200 +
                        // FAB 168 + spacing 16 = 384. Position 3, or a 0x0 bar, measures from the
                        // bottom inset instead.
                        if (!bottomBarEmpty && fabPosition != 3) {
                            int sum = bottomBarPlaceable.getHeight() + placementHeight;
                            offset = scope.m0(fabSpacing) + sum;
                        } else {
                            int sum = scope.m0(fabSpacing) + placementHeight;
                            offset = insets.d(scope) + sum;
                        }
                        fabOffsetFromBottom = offset;
                    } else {
                        fabOffsetFromBottom = null;
                    }
                    int snackbarHeight = snackbarPlaceable.getHeight();
                    // A snackbar of height 0 leaves `snackbarOffset` at 0. Otherwise it stacks on
                    // the FAB offset, else on the bottom bar height, else on the bottom inset.
                    if (snackbarHeight != 0) {
                        int base;
                        if (fabOffsetFromBottom != null) {
                            base = fabOffsetFromBottom;
                        } else {
                            Integer measuredBottomBarHeight = bottomBarPlaceable.getHeight();
                            if (!bottomBarEmpty) {
                                // `bottomBarHeight` is set only on this path, so it stays null
                                // when the bar is 0x0.
                                bottomBarHeight = measuredBottomBarHeight;
                            }
                            base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.d(scope);
                        }
                        snackbarOffset = base + snackbarHeight;
                    }
                    // An absent top bar or bottom bar is replaced by the matching inset. Start and
                    // end swap inset sides with the layout direction.
                    float topPadding = topBarPlaceable.getWidth() == 0 && topBarPlaceable.getHeight() == 0 ? scope.S(insets.b(scope)) : scope.S(topBarPlaceable.getHeight());
                    float bottomPadding = bottomBarEmpty ? scope.S(insets.d(scope)) : scope.S(bottomBarPlaceable.getHeight());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = scope.getLayoutDirection();
                    float startPadding = layoutDirection == ltr ? scope.S(insets.c(scope, layoutDirection))
                            : scope.S(insets.a(scope, layoutDirection));
                    androidx.compose.ui.unit.LayoutDirection layoutDirection1 = scope.getLayoutDirection();
                    float endPadding = layoutDirection1 == ltr ? scope.S(insets.a(scope, layoutDirection1))
                            : scope.S(insets.c(scope, layoutDirection1));
                    s1_2 padding = new s1_2(startPadding, topPadding, endPadding, bottomPadding);
                    // This is published before the content slot is measured, so content measured
                    // on this pass sees the new padding.
                    paddingState.a.setValue(padding);
                    // Content gets the full loose constraints, not a reduced size. The bars are
                    // allowed for only through the published padding.
                    Placeable contentPlaceable = ((androidx.compose.ui.layout.Measurable) la.n_2.y0(scope.u(z1_2.MainContent, content))).z(looseConstraints);
                    s0.v1_2 placement = new s0.v1_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, width, insets, scope, height, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                    // The layout always takes the full width and height from the incoming
                    // constraints.
                    return scope.M(width, height, la.v_2.a, placement);
                }
            case 4:
                ScreenEditorKt.ScreenEditorDialog((ScreenEditorState) this.arg0, (Set) this.arg2, ya.c_2.of((Function1) this.arg4), ya.a_2.of((Function0) this.arg1), ya.a_2.of((Function0) this.arg3), ya.a_2.of((Function0) this.arg5), ya.a_2.of((Function0) this.arg6), this.changed, (v0.f0_2) obj, v0.p_2.L(1));
                return Unit.INSTANCE;
            default:
                ScreenEditorKt.ScreenEditorContent((ScreenEditorState) this.arg0, (Set) this.arg2, ya.c_2.of((Function1) this.arg4), ya.a_2.of((Function0) this.arg1), ya.a_2.of((Function0) this.arg3), ya.a_2.of((Function0) this.arg5), (androidx.compose.ui.Modifier) this.arg6, this.changed, (v0.f0_2) obj, v0.p_2.L(1));
                return Unit.INSTANCE;
        }
    }
}
