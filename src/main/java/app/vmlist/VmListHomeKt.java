/*
 * Draws the virtual-machine home screen with Jetpack Compose. VmListRoute obtains the list and
 * ROM-update view models, drops progress entries whose VM is gone or finished, adds update badges
 * and passes the result to VmListScreen. VmListScreen keeps the screen's own flags (immersive
 * mode, menus, batch selection, focused VM, sort screen) and composes one of three bodies: a sort
 * screen, a batch-selection screen, or the main scaffold with its menu, action sheet and dialogs.
 * Inside the main body, HomeContent picks a loading, error, empty or list view, and HomeList and
 * VmPager lay out the cards and the page indicator. Every composable passes Compose's packed
 * change bits along: each parameter owns a three-bit slot whose middle bit marks a new value and
 * whose low bit marks an unchanged one, and callers shift those slots into the callee's positions.
 */
package app.vmlist;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.floatwindow.VmComposableLambda;
import app.floatwindow.ComposeLambda;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import app.vm.model.VmState;
import app.vm.model.VmInstance;
import app.vm.model.NameValidation;

import galronix.ui.ActionDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.material3.SnackbarHostState;
import s0.w3_2;

import androidx.compose.runtime.State;

import app.vmlist2.VmListComposables;

public abstract class VmListHomeKt {
    /**
     * The chip's corner radius and paddings are plain numbers set in the static block (15, 16 and
     * 5). Only ActionChip reads them, and it hands one RoundedCornerShape of radius 15 to both
     * p1.g_2.b and q.n_2.f.
     */
    public static final float CHIP_CORNER_RADIUS;
    public static final float CHIP_HORIZONTAL_PADDING;
    public static final float CHIP_VERTICAL_PADDING;
    public static final float ContentPadding;
    /**
     * Built once in the static block as a copy of AppTypography.caption. It sets weight 700, and
     * 13 and 19.5 go in the slots held by fontSize and lineHeight; 19.5 is 1.5 times 13.
     */
    public static final androidx.compose.ui.text.TextStyle CHIP_TEXT_STYLE;
    /**
     * Saver for the batch-selection id set that VmListScreen keeps through saved-state restores.
     * It is built from SupportLambdas kind 17 and KeyLambdas kind 10, whose code decides the
     * stored form.
     */
    public static final androidx.compose.runtime.saveable.Saver SELECTED_IDS_SAVER;
    /** The view-mode switch's event, as the home list's mode picker sends it (ComposeLambda kind 26): save the other mode. */
    public static final vmlist.ResetPreviews viewModeChanged = vmlist.ResetPreviews.INSTANCE;

    static {
        CHIP_CORNER_RADIUS = 15;
        CHIP_HORIZONTAL_PADDING = 16;
        CHIP_VERTICAL_PADDING = 5;
        // The home content's padding around its list and banners.
        ContentPadding = 16;
        androidx.compose.ui.text.TextStyle caption = app.designsystem.theme.AppTypography.caption;
        long fontSize = l8.a_2.J(13);
        long lineHeight = l8.a_2.I(19.5);
        // FontWeight(700) is the bold step on the 100–900 weight scale, so chip labels render bold
        // at the caption's other settings.
        CHIP_TEXT_STYLE = w2.o0_2.a(caption, 0L, fontSize, new androidx.compose.ui.text.font.FontWeight(700), null, 0L, 0L, lineHeight, null, null, 16646137);
        SELECTED_IDS_SAVER = i1.m_2.b(new app.ui.support.SupportLambdas(17), new app.ui.keys.KeyLambdas(10));
    }

    /**
     * Shows two one-line status texts in a padded box, subprocess first and battery second,
     * reading only state.activation and state.batteryStatus.
     */
    public static final void StatusLabels(VmListUiState state, v0.f0_2 composer, int changed) {
        composer.b0(1361007750);
        // Mask 3 keeps bit 0 (the force bit) and bit 1 (the state slot's unchanged bit), and a
        // result of 2 allows the skip path. Example: changed 0 with composer.h false gives 2,
        // which may skip. With h true the value is 4, and 4 & 3 is 0, so the texts are composed
        // again.
        if (((changed | (composer.h(state) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.T();
        } else {
            // A null activation yields a null subprocessStatus. That maps to case -1 below and
            // therefore to the unverified text.
            app.vm.model.ActivationState backgroundCheck = state.activation;
            app.vm.model.VerifyResult subprocessStatus;
            if (backgroundCheck != null) {
                subprocessStatus = backgroundCheck.subprocessStatus;
            } else {
                subprocessStatus = null;
            }
            int batteryCase = -1;
            int subprocessCase;
            if (subprocessStatus == null) {
                subprocessCase = -1;
            } else {
                // The switch-map array turns the enum ordinal into case numbers; only cases 1 and
                // 2 get their own text.
                subprocessCase = VmListHomeWhenMappings.$SwitchMap$app$vm$model$SubprocessStatus[subprocessStatus.ordinal()];
            }
            // The battery text starts as the background-unverified string. A null battery status
            // (case -1), or any case other than 1 or 2, shows that same text.
            int batteryText = R.string.feature_vmlist_background_unverified;
            // Example: case 1 gives subprocess_passed, case 2 gives subprocess_ineffective, and
            // anything else, including -1 for a null status, gives background_unverified.
            int subprocessText = subprocessCase != 1
                    ? subprocessCase != 2 ? R.string.feature_vmlist_background_unverified
                    : R.string.feature_vmlist_subprocess_ineffective : R.string.feature_vmlist_subprocess_passed;
            app.vm.model.BatteryOptimizationState batteryStatus = state.batteryStatus;
            if (batteryStatus != null) {
                batteryCase = VmListHomeWhenMappings.$SwitchMap$app$vm$model$BatteryStatus[batteryStatus.ordinal()];
            }
            // Battery case 1 selects battery_exempt and case 2 selects battery_optimized. The
            // order of the if/else has no effect because the two cases exclude each other.
            if (batteryCase != 1) {
                if (batteryCase == 2) {
                    batteryText = R.string.feature_vmlist_battery_optimized;
                }
            } else {
                batteryText = R.string.feature_vmlist_battery_exempt;
            }
            float padding = app.style.Dimens.statusPadding;
            androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = p1.g_2.c(w.c2_2.l(modifierBase, padding));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            // The same node set-up appears in every layout of this file. The branch on composer.S
            // chooses between k(nodeFactory) and n0(), then the measure policy, local map, key
            // hash and materialized modifier are applied in this order before any children are
            // composed.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // Both texts take the same flag values (48, 24576, 245756) and the argument 1 in the
            // same position. They differ only in the chosen string resource and their tag strings,
            // "home.subprocess-status" and "home.battery-status".
            w3_2.b(la.c0_2.f0(subprocessText, composer), m2.h0_2.w(modifierBase, "home.subprocess-status"), 0L, null, 0L, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 48, 24576, 245756);
            w3_2.b(la.c0_2.f0(batteryText, composer), m2.h0_2.w(modifierBase, "home.battery-status"), 0L, null, 0L, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 48, 24576, 245756);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // The scope gets a LambdaDispatcher of kind 26 holding state and the caller's own
            // changed value, not the computed bits.
            scope.d = new app.dispatch.LambdaDispatcher(state, changed, 26);
        }
    }

    /** A list slot's background line (SlotLambda's item slots): the home divider. */
    public static final void Background(int changed, v0.f0_2 composer) {
        HomeDivider(changed, composer);
    }

    /**
     * Draws the home's divider line. It takes no data, so its only change input is the caller's
     * changed value.
     */
    public static final void HomeDivider(int changed, v0.f0_2 composer) {
        composer.b0(-955415694);
        // Skipping is possible only when changed is exactly 0. Any set bit, including the force
        // bit 0, leads to drawing.
        if (changed == 0 && composer.B()) {
            composer.T();
        } else {
            // The line's size comes from the fraction 1.0 and Dimens.dividerThickness. Its colour
            // is AppTheme.colors(composer).divider, read on each composition that does not skip.
            w.o_2.a(q.n_2.f(w.c2_2.f(w.c2_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), app.style.Dimens.dividerThickness),
                    app.designsystem.theme.AppTheme.colors(composer).divider, s1.c0_2.b), composer, 0);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // SaverDispatcher kind 16 carries only changed, since the divider has no other inputs.
            scope.d = new app.backup.SaverDispatcher(changed, 16);
        }
    }

    /**
     * Lays out the toolbar row with Dimens.toolbarSpacing between items: the density button in
     * grid mode only, the grid/list toggle, then the create and more buttons.
     */
    public static final void HomeToolbarActions(androidx.compose.foundation.layout.RowScope rowScope, app.vm.setup.ViewMode viewMode, ya.c_2 onViewModeChange,
            app.core.SwitchTask onCreate, ya.a_2 onDensityClick, ya.a_2 onMoreClick, v0.f0_2 composer, int changed) {
        composer.b0(-1377837096);
        int dirty;
        // rowScope's slot (bits 1-3) is never filled or tested. If the caller already filled
        // viewModel's slot (0x30 non-zero), it is used as given; otherwise composer.f(viewMode)
        // picks 32 (new) or 16 (unchanged). The same pattern repeats at 0x180, 0xc00, 0x6000 and
        // 0x30000 for the four callbacks.
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(viewMode) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onViewModeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCreate) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDensityClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onMoreClick) ? 131072 : 65536;
        }
        // 0x12491 picks bit 0 plus the low bit of the five slots from viewMode to onMoreClick
        // (bits 4, 7, 10, 13, 16). Equality with 74896 (0x12490) means bit 0 is clear and all five
        // slots read unchanged; composer.B() must also agree before the T path is taken.
        if ((0x12491 & dirty) == 74896 && composer.B()) {
            composer.T();
        } else {
            // The modes list is GRID then LIST. It must keep the same order as options below (grid
            // first, list second), because the selected index is modeList.indexOf(viewMode) and
            // SelectionLambdas receives this same list. Example: viewMode LIST gives index 1, the
            // list option.
            app.vm.setup.ViewMode[] modes = new app.vm.setup.ViewMode[2];
            app.vm.setup.ViewMode listMode = app.vm.setup.ViewMode.LIST;
            app.vm.setup.ViewMode gridMode = modes[0] = app.vm.setup.ViewMode.GRID;
            modes[1] = listMode;
            List modeList = la.m_2.U(modes);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = w.i_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = w.x1_2.a(w.i_2.g(app.style.Dimens.toolbarSpacing), l1.b_2.X, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifierBase, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(rowMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            composer.Z(-872169420);
            // The density action is only offered in grid mode.
            if (viewMode == gridMode) {
                composer.Z(-1193897902);
                composer.Z(-265222189);
                // dirty >> 6 & 0x380 moves onDensityClick's slot from bits 13-15 down to bits 7-9,
                // the third argument's slot. 0xc00 writes 0b011 (static) into the fourth
                // argument's slot, bits 10-11, where the tagged modifier sits.
                app.designsystem.component.ToolbarButtons.IconAction(
                        a0.f2_2.s(R.drawable.core_designsystem_ic_tune, composer, 54, false, false),
                        la.c0_2.f0(R.string.feature_vmlist_density, composer), onDensityClick,
                        m2.h0_2.w(modifierBase, "home.density"), false, composer, dirty >> 6 & 0x380 | 0xc00);
            }
            composer.p(false);
            app.designsystem.component.SegmentOption[] options = new app.designsystem.component.SegmentOption[2];
            composer.Z(1073937202);
            androidx.compose.ui.graphics.painter.Painter gridIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_grid, composer, 6);
            composer.p(false);
            String gridLabel = la.c0_2.f0(R.string.feature_vmlist_view_grid, composer);
            options[0] = new app.designsystem.component.SegmentOption(gridIcon, gridLabel, "home.view.grid");
            composer.Z(1541799954);
            androidx.compose.ui.graphics.painter.Painter listIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_list, composer, 6);
            composer.p(false);
            String listLabel = la.c0_2.f0(R.string.feature_vmlist_view_list, composer);
            options[1] = new app.designsystem.component.SegmentOption(listIcon, listLabel, "home.view.list");
            List optionList = la.m_2.U(options);
            // If viewMode is neither GRID nor LIST, indexOf returns -1, and that value is passed
            // on as the selected index.
            int selectedIndex = modeList.indexOf(viewMode);
            composer.Z(-872148467);
            // (dirty & 0x380) == 256 means onViewModeChange's slot holds its new bit (bit 8). Only
            // then, or when nothing is stored yet, is the select callback rebuilt. modeList is
            // made anew on every composition, but its contents never change, so it is not part of
            // the check.
            int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedSelect = composer.N();
            if (selectChanged != 0 || cachedSelect == v0.j_2.a) {
                cachedSelect = new app.vmlist.home.SelectionLambdas(onViewModeChange, modeList, 1);
                composer.k0(cachedSelect);
            }
            ya.c_2 onSelect = (ya.c_2) cachedSelect;
            composer.p(false);
            app.designsystem.component.SegmentedToggle.Toggle(optionList, selectedIndex, onSelect, null, composer, 0);
            composer.Z(-1250994522);
            androidx.compose.ui.graphics.painter.Painter plusIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_plus, composer, 6);
            composer.p(false);
            // dirty >> 3 & 0x380 moves onCreate from bits 10-12 into the third slot. The row order
            // is density (grid only), toggle, create, more.
            app.designsystem.component.ToolbarButtons.IconAction(plusIcon, la.c0_2.f0(R.string.feature_vmlist_create, composer),
                    onCreate, m2.h0_2.w(modifierBase, "home.create"), false, composer, dirty >> 3 & 0x380 | 0xc00);
            composer.Z(502883954);
            androidx.compose.ui.graphics.painter.Painter moreIcon = l8.a_2.k0(R.drawable.core_designsystem_ic_more, composer, 6);
            composer.p(false);
            // dirty >> 9 & 0x380 moves onMoreClick from bits 16-18 into the third slot, the same
            // slot the other two buttons use for their click callback.
            app.designsystem.component.ToolbarButtons.IconAction(moreIcon, la.c0_2.f0(R.string.feature_vmlist_more, composer),
                    onMoreClick, m2.h0_2.w(modifierBase, "home.more"), false, composer, dirty >> 9 & 0x380 | 0xc00);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // ToolbarRestart receives all seven arguments, rowScope included, together with the
            // caller's own changed value.
            scope.d = new app.vmlist.actions.ToolbarRestart(rowScope, viewMode, onViewModeChange, onCreate, onDensityClick,
                    onMoreClick, changed);
        }
    }

    /** HomeBanners under the name its restart (activation.ui.SwitchLambda kind 4) calls it by. */
    public static final void VmListContent(VmListUiState state, kotlin.jvm.functions.Function1 onEvent,
            kotlin.jvm.functions.Function0 onSetupAction, app.jaltalor.HomeJaltaLorUiState romState,
            kotlin.jvm.functions.Function1 onRomEvent, app.runtime2.Composer composer, int changed) {
        // Only the callback and composer arguments change type, through ya.c_2.of, ya.a_2.of and
        // v0.f0_2.w. state, romState and changed pass through as they are.
        HomeBanners(state, ya.c_2.of(onEvent), ya.a_2.of(onSetupAction), romState, ya.c_2.of(onRomEvent),
                v0.f0_2.w(composer), changed);
    }

    /**
     * Shows the setup readiness banner first, then the ROM-update section for the ids of all
     * listed VMs.
     */
    public static final void HomeBanners(VmListUiState state, ya.c_2 onEvent, ya.a_2 onSetupAction,
            app.jaltalor.HomeJaltaLorUiState romState, ya.c_2 onRomEvent, v0.f0_2 composer, int changed) {
        composer.b0(667366084);
        // All five slots are filled here regardless of changed: state (bits 1-3), onEvent (4-6),
        // onSetupAction (7-9), romState (10-12) and onRomEvent (13-15).
        int dirty = (composer.h(state) ? 4 : 2) | changed | (composer.h(onEvent) ? 32 : 16)
                | (composer.h(onSetupAction) ? 256 : 128) | (composer.h(romState) ? 2048 : 1024)
                | (composer.h(onRomEvent) ? 16384 : 8192);
        // 0x2493 is bit 0 plus the low bit of those five slots. 9362 (0x2492) requires all five
        // unchanged and bit 0 clear.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            // dirty & 0x3fe forwards bits 1-9, the slots of state, onEvent and onSetupAction.
            // These line up with SetupReadinessBanner's first three parameters.
            SetupReadinessBanner(state, onEvent, onSetupAction, composer, dirty & 0x3fe);
            Iterable vmList = (Iterable) state.instances;
            // vmIds holds the id of every instance in list order, duplicates kept. An empty
            // instance list gives an empty list.
            ArrayList vmIds = new ArrayList<>(la.o_2.h0(vmList, 10));
            for (VmInstance vm : (Iterable<VmInstance>) vmList) {
                vmIds.add(Integer.valueOf(vm.id));
            }
            // dirty >> 6 & 0x380 puts onRomEvent (bits 13-15) in the third slot, and dirty >> 9 &
            // 0xe puts romState (bits 10-12) in the first. vmIds is built fresh each time, so its
            // second slot is left 0.
            app.core.ui.ComposeUtils.JaltaLorSection(romState, vmIds, onRomEvent, composer, dirty >> 6 & 0x380 | dirty >> 9 & 0xe);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // BannerLambdas kind 4 holds all five arguments and the caller's changed value.
            scope.d = new app.vmlist.banner.BannerLambdas(state, onEvent, onSetupAction, romState, onRomEvent, changed, 4);
        }
    }

    /**
     * Chooses the home body in a fixed order: a pull-refresh container while loading, then an
     * error view, then the empty state, and otherwise HomeList, which gets the callbacks and
     * layout inputs.
     */
    public static final void HomeContent(VmListUiState state, ya.c_2 onEvent, app.solvoza.LambdaDispatcher uiActions,
            app.boot.VmEnterCallback cardActions, ya.a_2 onSetupAction, app.core.SwitchTask onCreate,
            app.boot.VmCreateHandler emptyActions, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.c_2 onVmAction,
            f1.g_2 brandContent, app.vmlist2.VmGridLayout pagerMetrics, app.vmlist2.CardSize pagerMode,
            boolean indicatorEnabled, ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction,
            ya.a_2 onIndicatorLongClick, boolean indicatorVisible, ya.c_2 onContentReady, v0.f0_2 composer, int changed) {
        app.ui3.UiMessage loadError = state.loadError;
        boolean loading = state.loading;
        List vms = state.instances;
        composer.b0(960654067);
        // Slots: state 1-3, onEvent 4-6, uiActions 7-9, cardActions 10-12, onSetupAction 13-15,
        // emptyActions 19-21, onVmClick 22-24, onVmLongClick 25-27 and onVmAction 28-30.
        // onCreate's slot (bits 16-18) is never filled, because no branch below reads onCreate.
        int dirty1 = changed | (composer.h(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16) | (composer.h(uiActions) ? 256 : 128);
        int dirty2 = dirty1 | (composer.h(cardActions) ? 2048 : 1024);
        int dirty3 = dirty2 | (composer.h(onSetupAction) ? 16384 : 8192);
        int dirty4 = dirty3 | (composer.h(emptyActions) ? 1048576 : 524288);
        int dirty5 = dirty4 | (composer.h(onVmClick) ? 8388608 : 4194304);
        int dirty = dirty5 | (composer.h(onVmLongClick) ? 67108864 : 33554432) | (composer.h(onVmAction) ? 536870912 : 268435456);
        // dirtyExtra holds the next nine parameters, brandContent (bits 1-3) through
        // indicatorVisible (25-27). 0x30000000 writes 0b011 into onContentReady's slot (bits
        // 28-30), so that slot always passes the unchanged test.
        int dirtyExtra = 0x30000000 | (composer.h(brandContent) ? 4 : 2) | (composer.f(pagerMetrics) ? 32 : 16)
                | (!composer.f(pagerMode) ? 128 : 256) | (composer.g(indicatorEnabled) ? 2048 : 1024)
                | (composer.h(onIndicatorClick) ? 16384 : 8192) | (composer.g(indicatorExpanded) ? 131072 : 65536)
                | (composer.c(collapseFraction) ? 1048576 : 524288) | (composer.h(onIndicatorLongClick) ? 8388608 : 4194304)
                | (composer.g(indicatorVisible) ? 67108864 : 33554432);
        // The first mask leaves out bit 16, onCreate's unfilled slot. Both comparisons need every
        // checked slot to read unchanged and bit 0 clear before composer.B() is consulted.
        if ((dirty & 0x12482493) == 306717842 && (dirtyExtra & 0x12492493) == 306783378 && composer.B()) {
            composer.T();
        } else {
            int size = vms.size();
            Integer count = size;
            ya.a_2 onImport = null;
            // The item count is reported only when not loading and at least one VM exists.
            // Example: loading with 5 VMs, or loaded with 0, both report null; loaded with 3
            // reports 3.
            int trackingKey = app.ui.common.PageTracking.trackPageView("vmlist.home", loading || size <= 0 ? null : count,
                    composer, 6, 4);
            composer.Z(-372953048);
            Object cachedRefreshCount = composer.N();
            Object empty = v0.j_2.a;
            if (cachedRefreshCount == empty) {
                // refreshCount starts at 0 and is created only when the slot holds the empty
                // marker. onRetry and the pull-refresh container share this same object.
                cachedRefreshCount = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.k0(cachedRefreshCount);
            }
            androidx.compose.runtime.MutableIntState refreshCount = (androidx.compose.runtime.MutableIntState) cachedRefreshCount;
            composer.p(false);
            composer.Z(-372951434);
            // (dirty & 0x70) == 32 tests onEvent's slot for its new bit. A new onEvent rebuilds
            // onRetry around the same refreshCount.
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedRetry = composer.N();
            if (onEventChanged != 0 || cachedRetry == empty) {
                cachedRetry = new app.solvoza.EmitterAction(onEvent, refreshCount, 3);
                composer.k0(cachedRetry);
            }
            ya.a_2 onRetry = (ya.a_2) cachedRetry;
            composer.p(false);
            // While loading, the container gets the current refresh count, IndicatorLambdas
            // wrapping onRetry, and PullRefreshLambdas over state, trackingKey and pagerMetrics.
            // The loading branch wins even if loadError is also set.
            if (loading) {
                composer.Z(-372947399);
                app.ui.common.PullRefresh.Container(refreshCount.getIntValue(), 0L,
                        f1.m_2.d(824351762, new app.vmlist.lambda.IndicatorLambdas(2, onRetry), composer),
                        f1.m_2.d(-1899380751, new app.designsystem.component.PullRefreshLambdas(state, trackingKey, pagerMetrics),
                                composer),
                        composer, 3456, 2);
                composer.p(false);
            } else if (loadError != null) {
                composer.Z(-372902835);
                app.ui.error.ErrorState.Content(app.ipc.UtilsKt.resolveText(loadError, composer),
                        m2.h0_2.w(w.c2_2.c, "home.error"), null, onRetry, composer, 48, 12);
                composer.p(false);
            } else if (!loading && loadError == null && vms.isEmpty()) {
                composer.Z(-372896397);
                composer.Z(-372895368);
                // onImport stays null unless state.canImport is set, so EmptyState then gets null
                // for the import action.
                if (state.canImport) {
                    composer.Z(-372894573);
                    // 0x380000 is emptyActions' slot (bits 19-21) and 1048576 is its new bit 20.
                    // The import, first, second and third actions are EmptyStateActionLambda kinds
                    // 0 to 3 over the same emptyActions, and each is rebuilt only on that change.
                    int importChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object cachedImport = composer.N();
                    if (importChanged != 0 || cachedImport == empty) {
                        cachedImport = new EmptyStateActionLambda(emptyActions, 0);
                        composer.k0(cachedImport);
                    }
                    onImport = (ya.a_2) cachedImport;
                    composer.p(false);
                }
                composer.p(false);
                composer.Z(-372891852);
                int actionsBits = dirty & 0x380000;
                int firstChanged = actionsBits == 1048576 ? 1 : 0;
                Object cachedFirst = composer.N();
                if (firstChanged != 0 || cachedFirst == empty) {
                    cachedFirst = new EmptyStateActionLambda(emptyActions, 1);
                    composer.k0(cachedFirst);
                }
                ya.a_2 firstAction = (ya.a_2) cachedFirst;
                composer.p(false);
                composer.Z(-372889519);
                int secondChanged = actionsBits == 1048576 ? 1 : 0;
                Object cachedSecond = composer.N();
                if (secondChanged != 0 || cachedSecond == empty) {
                    cachedSecond = new EmptyStateActionLambda(emptyActions, 2);
                    composer.k0(cachedSecond);
                }
                ya.a_2 secondAction = (ya.a_2) cachedSecond;
                composer.p(false);
                composer.Z(-372887022);
                int thirdChanged = actionsBits == 1048576 ? 1 : 0;
                Object cachedThird = composer.N();
                if (thirdChanged != 0 || cachedThird == empty) {
                    cachedThird = new EmptyStateActionLambda(emptyActions, 3);
                    composer.k0(cachedThird);
                }
                ya.a_2 thirdAction = (ya.a_2) cachedThird;
                composer.p(false);
                app.vmlist2.VmGridComposables.EmptyState(onImport, firstAction, secondAction, thirdAction,
                        m2.h0_2.w(w.c2_2.c, "home.empty"), composer, 24576);
                composer.p(false);
            } else {
                composer.Z(-372882286);
                // shifted = dirty >> 6 moves onVmClick (22-24), onVmLongClick (25-27) and
                // onVmAction (28-30) to bits 16-24, HomeList's slots 5 to 7. 0xfffe & dirty keeps
                // slots 0-4 where they are.
                int shifted = dirty >> 6;
                // dirtyExtra << 24 moves brandContent (bits 1-3) to 25-27 and pagerMetrics (4-6)
                // to 28-30. dirtyExtra >> 6 & 0x1fffffe moves pagerMode through onContentReady
                // down by two slots into HomeList's second word. Example: indicatorEnabled's new
                // bit 11 lands at bit 5, which is 32, HomeList's new value for it.
                int shiftedExtra = dirtyExtra << 24;
                HomeList(state, onEvent, uiActions, cardActions, onSetupAction, onVmClick, onVmLongClick, onVmAction,
                        brandContent, pagerMetrics, pagerMode, indicatorEnabled, onIndicatorClick, indicatorExpanded,
                        collapseFraction, onIndicatorLongClick, indicatorVisible, onContentReady, composer,
                        0xfffe & dirty | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
                        | 0xe000000 & shiftedExtra | shiftedExtra & 0x70000000, dirtyExtra >> 6 & 0x1fffffe);
                composer.p(false);
            }
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // HomeContentRestart receives every parameter, onCreate included, along with the
            // caller's changed value.
            scope.d = new HomeContentRestart(state, onEvent, uiActions, cardActions, onSetupAction, onCreate, emptyActions,
                    onVmClick, onVmLongClick, onVmAction, brandContent, pagerMetrics, pagerMode, indicatorEnabled,
                    onIndicatorClick, indicatorExpanded, collapseFraction, onIndicatorLongClick, indicatorVisible,
                    onContentReady, changed);
        }
    }

    /**
     * Shows the delete confirmation for state.deleteTarget only when every target VM can be
     * deleted. onDismiss may be left to its default, which the value 4 in defaults signals.
     */
    public static final void BatchDeleteDialog(VmListUiState state, ya.c_2 onEvent, ya.a_2 onDismiss, v0.f0_2 composer,
            int changed, int defaults) {
        composer.b0(-441506531);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        // defaults & 4 is the default flag of the third parameter, onDismiss. When set, the slot
        // gets 0x180 (0b011, static), and the dismiss callback is replaced below by a
        // StateFactories kind 27 object created once.
        int dismissDefaulted = defaults & 4;
        ya.a_2 dismiss;
        if (dismissDefaulted != 0) {
            dirty |= 0x180;
            dismiss = onDismiss;
        } else if ((changed & 0x180) == 0) {
            dismiss = onDismiss;
            dirty |= composer.h(onDismiss) ? 256 : 128;
        } else {
            dismiss = onDismiss;
        }
        content: {
            // 0x93 covers bit 0 and the low bit of the three slots, and 146 (0x92) means all three
            // are unchanged with no force bit. The test is inverted here: the body runs when that
            // comparison fails or composer.B() is false.
            if ((dirty & 0x93) != 146 || !composer.B()) {
                Object empty = v0.j_2.a;
                if (dismissDefaulted != 0) {
                    composer.Z(1612292039);
                    Object cachedDismiss = composer.N();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new app.ui.state.StateFactories(27);
                        composer.k0(cachedDismiss);
                    }
                    dismiss = (ya.a_2) cachedDismiss;
                    composer.p(false);
                }
                app.belvizo.FreedBytesProvider pendingDeletion = state.deleteTarget;
                // With no target nothing is drawn, and the scope gets VmListActionLambda kind 1.
                // Returning here skips the kind 0 assignment at the end.
                if (pendingDeletion == null) {
                    v0.o1_2 scope = composer.s();
                    if (scope != null) {
                        scope.d = new VmListActionLambda(state, onEvent, dismiss, changed, defaults, 1);
                        return;
                    }
                    return;
                }
                List targetIds;
                // A SingleVmFreedBytes target supplies one vmId, which is passed through b_2.O. A
                // VmBatch brings its own id list. Any other deleteTarget subtype throws bh.r_2.
                if (pendingDeletion instanceof app.belvizo.SingleVmFreedBytes) {
                    targetIds = com.galtator.plus.core.vmsdk.internal.b_2.O(((app.belvizo.SingleVmFreedBytes) pendingDeletion).vmId);
                } else {
                    if (!(pendingDeletion instanceof app.belvizo.VmBatch)) {
                        throw new bh.r_2(0);
                    }
                    targetIds = ((app.belvizo.VmBatch) pendingDeletion).vmIds;
                }
                // The dialog is shown only when every target exists, is stopped and is not already being deleted.
                hide: {
                    // The checks run once per target id. Example: targets [4, 7] where VM 7 is
                    // RUNNING; the inner search finds no stopped VM with id 7, control leaves
                    // through break hide, and no dialog is shown. An empty id list is also hidden,
                    // because this block is skipped.
                    if (!((Collection) targetIds).isEmpty()) {
                        Iterable idList = (Iterable) targetIds;
                        if (!(idList instanceof Collection) || !((Collection) idList).isEmpty()) {
                            for (Number number : (Iterable<Number>) idList) {
                                int vmId = number.intValue();
                                Iterable vmList = (Iterable) state.instances;
                                // An empty instance list hides the dialog at once, since no target
                                // can exist.
                                if (vmList instanceof Collection && ((Collection) vmList).isEmpty()) {
                                    break hide;
                                }
                                Iterator iterator = vmList.iterator();
                                VmInstance vm;
                                do {
                                    if (!iterator.hasNext()) {
                                        break hide;
                                    }
                                    vm = (VmInstance) iterator.next();
                                } while (vm.id != vmId || !vm.status.isStopped());
                                // A target marked DELETING in state.busy hides the dialog. Any
                                // other busy kind, or none, lets the loop go on to the next id.
                                if (state.busy.get(vmId) != VmJobKind.DELETING) {
                                    continue;
                                }
                                break hide;
                            }
                        }
                        composer.Z(1612297976);
                        boolean deletionChanged = composer.h(pendingDeletion);
                        int onEventBits = dirty & 0x70;
                        // Rebuilt when dismiss's slot reads new (256), pendingDeletion differs, or
                        // onEvent's slot reads new (32). For a defaulted dismiss the slot holds
                        // 0x180, which is 384 after masking and never equals 256.
                        boolean confirmChanged = (dirty & 0x380) == 256 | (deletionChanged | onEventBits == 32);
                        Object cachedConfirm = composer.N();
                        if (confirmChanged || cachedConfirm == empty) {
                            cachedConfirm = new app.vmlist.callback.ConfirmLambdas(pendingDeletion, onEvent, dismiss, 23);
                            composer.k0(cachedConfirm);
                        }
                        ya.a_2 onConfirm = (ya.a_2) cachedConfirm;
                        composer.p(false);
                        composer.Z(1612308235);
                        int cancelChanged = onEventBits == 32 ? 1 : 0;
                        Object cachedCancel = composer.N();
                        if (cancelChanged != 0 || cachedCancel == empty) {
                            // The cancel callback is CallbackLambdas kind 8 over onEvent only;
                            // dismiss plays no part in it.
                            cachedCancel = new app.ui.common.CallbackLambdas(8, onEvent);
                            composer.k0(cachedCancel);
                        }
                        ya.a_2 onCancel = (ya.a_2) cachedCancel;
                        composer.p(false);
                        // io.sentry.config.a_2.o gets the target with the confirm and cancel
                        // callbacks. break content then leads to the kind 0 assignment at the end.
                        io.sentry.config.a_2.o(pendingDeletion, onConfirm, onCancel, 0, composer, 0);
                        break content;
                    }
                }
                // Reached when any per-id check failed: kind 2 is stored and the method returns
                // without drawing.
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new VmListActionLambda(state, onEvent, dismiss, changed, defaults, 2);
                }
                return;
            }
            composer.T();
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // Kind 0 covers both the skip path and a shown dialog. Every kind receives the
            // resolved dismiss and the caller's own changed and defaults.
            scope.d = new VmListActionLambda(state, onEvent, dismiss, changed, defaults, 0);
            return;
        }
    }

    /**
     * Shows at most one dialog: rename when state.renamingVm is set, otherwise batch delete when
     * state.deleteTarget is set, otherwise nothing. errorText replaces the rename hint.
     */
    public static final void HomeDialogs(VmListUiState state, ya.c_2 onEvent, String errorText, v0.f0_2 composer, int changed) {
        String error = errorText;
        VmInstance renameTarget = state.renamingVm;
        // Name length limits: 12 maximum and 2 minimum. Both feed the rule text and the per-rule
        // messages below.
        Integer maxLength = 12;
        Integer minLength = 2;
        composer.b0(2054062468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(errorText) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            List vms = state.instances;
            if (renameTarget != null) {
                composer.Z(-313472720);
                int targetId = renameTarget.id;
                composer.Z(1052144097);
                // The taken-name set depends only on the instance list and the renamed id. It is
                // recomputed when either one changes, not when other state fields move.
                boolean vmsChanged = composer.f(vms);
                boolean namesChanged = composer.d(targetId) | vmsChanged;
                Object cachedNames = composer.N();
                Object empty = v0.j_2.a;
                if (namesChanged || cachedNames == empty) {
                    Iterable vmList = (Iterable) vms;
                    ArrayList others = new ArrayList<>();
                    // Every VM except the one being renamed adds its name after hb.i_2.C0. Equal
                    // names merge once the list is cast to a Set. Example: VMs 1 "Alpha" and 2
                    // "Beta" while renaming 2 give {"Alpha"}.
                    for (Object item : vmList) {
                        if (((VmInstance) item).id != renameTarget.id) {
                            others.add(item);
                        }
                    }
                    ArrayList names = new ArrayList<>(la.o_2.h0(others, 10));
                    int size = others.size();
                    int index = 0;
                    while (index < size) {
                        Object item = others.get(index);
                        index++;
                        names.add(hb.i_2.C0(((VmInstance) item).name).toString());
                    }
                    cachedNames = la.n_2.Z0(names);
                    composer.k0(cachedNames);
                }
                Set takenNames = (Set) cachedNames;
                composer.p(false);
                // The rule text takes the minimum then the maximum as arguments, that is 2 and 12.
                String nameRule = la.c0_2.g0(R.string.core_ui_name_rule, new Object[]{minLength, maxLength}, composer);
                composer.Z(1375378486);
                kotlin.enums.EnumEntries validations;
                int capacity;
                // The map is sized from the number of NameValidation entries, with a floor of 16.
                // As a LinkedHashMap it keeps the enum's entry order.
                Map validationMessages = new LinkedHashMap<>(
                        (capacity = la.z_2.N(la.o_2.h0(validations = NameValidation.entries, 10))) < 16 ? 16 : capacity);
                java.util.Iterator iterator = validations.iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    NameValidation validation = (NameValidation) key;
                    // Ordinal 1 gets its message with the minimum (2), ordinal 2 with the maximum
                    // (12), and every other rule uses its text without arguments.
                    int ordinal = validation.ordinal();
                    String message;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.Z(1351418135);
                            message = la.c0_2.f0(app.ui.text.VmTexts.nameRuleMessage(validation), composer);
                            composer.p(false);
                        } else {
                            composer.Z(1351415594);
                            int messageRes = app.ui.text.VmTexts.nameRuleMessage(validation);
                            Object[] args = new Object[1];
                            args[0] = maxLength;
                            message = la.c0_2.g0(messageRes, args, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.Z(1351412458);
                        message = la.c0_2.g0(app.ui.text.VmTexts.nameRuleMessage(validation), new Object[]{minLength}, composer);
                        composer.p(false);
                    }
                    validationMessages.put(key, message);
                }
                composer.p(false);
                String title = la.c0_2.f0(R.string.feature_vmlist_rename, composer);
                composer.Z(1375393721);
                String currentName = renameTarget.name;
                // When hb.i_2.h0 accepts the stored name, the dialog starts from
                // VmTexts.defaultName for that VM instead.
                if (hb.i_2.h0(currentName)) {
                    currentName = app.ui.text.VmTexts.defaultName(renameTarget, composer);
                }
                composer.p(false);
                // A non-null errorText replaces the rule hint; error and errorText hold the same
                // value.
                String supportingText = errorText == null ? nameRule : error;
                composer.Z(975958930);
                composer.Z(-265222189);
                androidx.compose.ui.graphics.painter.Painter editIcon = a0.f2_2.s(R.drawable.core_designsystem_ic_edit, composer, 54, false, false);
                composer.Z(1052180553);
                int onEventBits = dirty & 0x70;
                // onConfirm is PairLambdas kind 1 over onEvent and the renamed VM, rebuilt when
                // onEvent's slot reads new or the VM changes. onDismiss (CallbackLambdas kind 6)
                // is rebuilt only on an onEvent change.
                boolean confirmChanged = onEventBits == 32 | composer.h(renameTarget);
                Object cachedConfirm = composer.N();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new app.ui.lambdas.PairLambdas(onEvent, 1, renameTarget);
                    composer.k0(cachedConfirm);
                }
                ya.c_2 onConfirm = (ya.c_2) cachedConfirm;
                composer.p(false);
                composer.Z(1052183070);
                int dismissChanged = onEventBits == 32 ? 1 : 0;
                Object cachedDismiss = composer.N();
                if (dismissChanged != 0 || cachedDismiss == empty) {
                    cachedDismiss = new app.ui.common.CallbackLambdas(6, onEvent);
                    composer.k0(cachedDismiss);
                }
                ya.a_2 onDismiss = (ya.a_2) cachedDismiss;
                composer.p(false);
                composer.Z(1052186426);
                // The validator pairs takenNames with the message map. The map is created anew on
                // every composition of this branch and is checked through composer.h each time.
                boolean validatorChanged = composer.h(takenNames) | composer.h(validationMessages);
                Object cachedValidator = composer.N();
                if (validatorChanged || cachedValidator == empty) {
                    cachedValidator = new app.ui.lambdas.PairLambdas(takenNames, 2, validationMessages);
                    composer.k0(cachedValidator);
                }
                ya.c_2 validator = (ya.c_2) cachedValidator;
                composer.p(false);
                app.vmlist.dialog.RenameDialog.Dialog(title, currentName, onConfirm, onDismiss, null, supportingText, null,
                        editIcon, validator, composer, 0, 80);
                composer.p(false);
            } else if (state.deleteTarget != null) {
                composer.Z(1375412985);
                // defaults 4 leaves onDismiss to its default. dirty & 0x7e forwards the state and
                // onEvent slots (bits 1-6) as they are.
                BatchDeleteDialog(state, onEvent, null, composer, dirty & 0x7e, 4);
                composer.p(false);
            } else {
                composer.Z(-311833719);
                composer.p(false);
            }
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // RestartStateLambdas kind 8 holds state, onEvent and errorText with the caller's
            // changed value.
            scope.d = new app.ui.state.RestartStateLambdas(changed, 8, state, onEvent, errorText);
        }
    }

    /**
     * Derives a busy flag and a time value from it, builds one card event handler from all the
     * callbacks, and passes state.viewMode with ViewModeContent to n.i_2.a.
     */
    public static final void HomeList(VmListUiState state, ya.c_2 onEvent, app.solvoza.LambdaDispatcher uiActions,
            app.boot.VmEnterCallback cardActions, ya.a_2 onSetupAction, ya.c_2 onVmClick, ya.c_2 onVmLongClick,
            ya.c_2 onVmAction, f1.g_2 brandContent, app.vmlist2.VmGridLayout pagerMetrics, app.vmlist2.CardSize pagerMode,
            boolean indicatorEnabled, ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction,
            ya.a_2 onIndicatorLongClick, boolean indicatorVisible, ya.c_2 onContentReady, v0.f0_2 composer, int changed,
            int changed1) {
        composer.b0(106731748);
        // Slots 0-4 (state through onSetupAction) are always measured here. The later parameters
        // take their slot from changed when the caller filled it. Example: HomeContent marks
        // onContentReady static (0xc00000 in changed1), so composer.h is never called for it.
        int dirty0 = changed | (composer.h(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16) | (composer.h(uiActions) ? 256 : 128)
                | (composer.h(cardActions) ? 2048 : 1024);
        boolean setupChanged = composer.h(onSetupAction);
        int dirty = dirty0 | (setupChanged ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onVmClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onVmLongClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onVmAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(brandContent) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(pagerMetrics) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(pagerMode) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(indicatorEnabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onIndicatorClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(indicatorExpanded) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.c(collapseFraction) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onIndicatorLongClick) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.g(indicatorVisible) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onContentReady) ? 8388608 : 4194304;
        }
        // The first mask checks bit 0 and all ten slots of dirty. The second (0x492493) checks bit
        // 0 and the eight slots of dirty1, pagerMode through onContentReady. Every checked slot
        // must read unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x492493) == 4793490 && composer.B()) {
            composer.T();
        } else {
            // Busy while operations are pending or any VM is running or changing state.
            boolean busy;
            computed: {
                isBusy: {
                    // Non-empty boot or provision progress makes busy true without the loop.
                    // Otherwise one RUNNING or transitional VM is enough. Example: empty maps with
                    // one STOPPED and one RUNNING VM give busy; empty maps with an empty list give
                    // not busy.
                    if (state.bootProgress.isEmpty() && state.provisionProgress.isEmpty()) {
                        Iterable vmList = (Iterable) state.instances;
                        if (!(vmList instanceof Collection) || !((Collection) vmList).isEmpty()) {
                            for (VmInstance vm : (Iterable<VmInstance>) vmList) {
                                VmState vmState = vm.status;
                                if (vmState != VmState.RUNNING && !vmState.isTransitional()) {
                                    continue;
                                }
                                break isBusy;
                            }
                        }
                        busy = false;
                        break computed;
                    }
                }
                busy = true;
            }
            // initialTime is read from System.currentTimeMillis() on each composition and passed
            // with busy as key to v0.p_2.D, together with the producer. The BusyClockProducer
            // itself is rebuilt only when busy flips.
            Long initialTime = System.currentTimeMillis();
            Boolean busyKey = busy;
            composer.Z(-212349964);
            boolean busyChanged = composer.g(busy);
            Object cachedProducer = composer.N();
            Object empty = v0.j_2.a;
            if (busyChanged || cachedProducer == empty) {
                cachedProducer = new com.galtator.plus.core.vmsdk.internal.BusyClockProducer(busy, null);
                composer.k0(cachedProducer);
            }
            ya.e_2 producer = (ya.e_2) cachedProducer;
            composer.p(false);
            androidx.compose.runtime.MutableState now = v0.p_2.D(initialTime, busyKey, producer, composer, 0);
            composer.Z(-212343252);
            // Rebuilt when any of its inputs changes: onVmAction (8388608), cardActions (2048),
            // onVmLongClick (1048576), onVmClick (131072), state, onSetupAction (16384), onEvent
            // (32), uiActions (256), or onContentReady in dirty1 (8388608).
            boolean handlerChanged = (dirty & 0x1c00000) == 8388608 | ((dirty & 0x1c00) == 2048 | (0x380000 & dirty) == 1048576
                    | (0x70000 & dirty) == 131072 | composer.h(state) | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256) | (dirty1 & 0x1c00000) == 8388608;
            Object cachedHandler = composer.N();
            if (handlerChanged || cachedHandler == empty) {
                // The constructor's argument order differs from this method's parameter order
                // (cardActions, onVmLongClick, onVmClick, state, …). Keep both in step if either
                // changes.
                VmCardEventHandler handler = new VmCardEventHandler(cardActions, onVmLongClick, onVmClick, state, onSetupAction,
                        onEvent, uiActions, onVmAction, onContentReady);
                composer.k0(handler);
                cachedHandler = handler;
            }
            ya.c_2 onCardEvent = (ya.c_2) cachedHandler;
            composer.p(false);
            app.vm.setup.ViewMode viewMode = state.viewMode;
            composer.Z(-212312168);
            Object cachedKey = composer.N();
            // KeyLambdas kind 9 captures nothing, so it is created once and never rebuilt.
            if (cachedKey == empty) {
                cachedKey = new app.ui.keys.KeyLambdas(9);
                composer.k0(cachedKey);
            }
            ya.c_2 contentKey = (ya.c_2) cachedKey;
            composer.p(false);
            // n.i_2.a gets viewMode as its target and "view-mode" as its label. ViewModeContent
            // receives now, the handler and the layout inputs; the individual card callbacks reach
            // it only through the handler.
            n.i_2.a(viewMode, null, contentKey, null, "view-mode", null,
                    f1.m_2.d(-162089478, new ViewModeContent(state, now, onCardEvent, brandContent, pagerMetrics, pagerMode,
                            indicatorEnabled, onIndicatorClick, indicatorExpanded, collapseFraction, onIndicatorLongClick,
                            indicatorVisible), composer),
                    composer, 1597824, 42);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // VmRestoreStep holds every parameter and both of the caller's changed words.
            scope.d = new VmRestoreStep(state, onEvent, uiActions, cardActions, onSetupAction, onVmClick, onVmLongClick,
                    onVmAction, brandContent, pagerMetrics, pagerMode, indicatorEnabled, onIndicatorClick, indicatorExpanded,
                    collapseFraction, onIndicatorLongClick, indicatorVisible, onContentReady, changed, changed1);
        }
    }

    /**
     * A column whose pager area takes all remaining height. In SOLO mode a page indicator sits
     * below it. Solo mode is true only for CardSize.SOLO.
     */
    public static final void VmPager(VmListUiState state, ya.c_2 onCardEvent, long now, f1.g_2 brandContent,
            app.vmlist2.VmGridLayout pagerMetrics, app.vmlist2.CardSize pagerMode, boolean indicatorEnabled,
            ya.a_2 onIndicatorClick, boolean indicatorExpanded, float collapseFraction, ya.a_2 onIndicatorLongClick,
            boolean indicatorVisible, v0.f0_2 composer, int changed) {
        composer.b0(-2029729197);
        // Every slot is measured here whether or not the caller filled it, and the results are
        // ORed onto changed. dirty1 starts empty because this method takes no second changed word.
        int dirty0 = changed | (composer.h(state) ? 4 : 2);
        int dirty = dirty0 | (composer.h(onCardEvent) ? 32 : 16) | (composer.e(now) ? 256 : 128)
                | (composer.h(brandContent) ? 2048 : 1024) | (composer.f(pagerMetrics) ? 16384 : 8192)
                | (composer.f(pagerMode) ? 131072 : 65536) | (composer.g(indicatorEnabled) ? 1048576 : 524288)
                | (composer.h(onIndicatorClick) ? 8388608 : 4194304) | (composer.g(indicatorExpanded) ? 67108864 : 33554432)
                | (composer.c(collapseFraction) ? 536870912 : 268435456);
        int dirty1 = (!composer.h(onIndicatorLongClick) ? 2 : 4) | (composer.g(indicatorVisible) ? 32 : 16);
        // dirty1 & 0x13 checks bit 0 and the unchanged bits of onIndicatorLongClick (bit 1) and
        // indicatorVisible (bit 4). 18 needs both unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // The lazy grid state starts at item 0 with scroll offset 0.
            androidx.compose.foundation.lazy.grid.LazyGridState gridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            composer.Z(1890908614);
            boolean stateChanged = composer.h(state);
            Object cachedPageCount = composer.N();
            Object empty = v0.j_2.a;
            // The page count source is PagerLambdas kind 20 over state, rebuilt whenever state
            // changes.
            if (stateChanged || cachedPageCount == empty) {
                cachedPageCount = new app.ui.pager.PagerLambdas(20, state);
                composer.k0(cachedPageCount);
            }
            ya.a_2 pageCount = (ya.a_2) cachedPageCount;
            composer.p(false);
            float defaultPageSpacing = b0.p0_2.a;
            Object[] saveKeys = new Object[0];
            androidx.compose.runtime.saveable.Saver pagerSaver = b0.c_2.G;
            // The fixed initial page 0 and offset 0.0 are checked together with pageCount, so the
            // initializer is rebuilt when pageCount is a new object. saveKeys is empty.
            boolean pagerInitChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCount);
            Object cachedPagerInit = composer.N();
            if (pagerInitChanged || cachedPagerInit == empty) {
                cachedPagerInit = new b0.m0_2(0, pageCount);
                composer.k0(cachedPagerInit);
            }
            androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) i1.m_2.c(saveKeys, pagerSaver, (ya.a_2) cachedPagerInit, composer, 0);
            // Writing pageCount into the pager's page-count state on every composition keeps the
            // pager on the latest lambda, even when pagerState was kept from an earlier
            // composition or restored through pagerSaver.
            b0.c_2.getPageCountState(pagerState).setValue(pageCount);
            Object cachedScope = composer.N();
            if (cachedScope == empty) {
                cachedScope = v0.p_2.q(composer);
                composer.k0(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            boolean solo;
            if (pagerMode == app.vmlist2.CardSize.SOLO) {
                solo = true;
            } else {
                solo = false;
            }
            composer.Z(1890912879);
            Object cachedSoloState = composer.N();
            if (cachedSoloState == empty) {
                // soloState is created once from the first solo value and is not reset here when
                // pagerMode later changes. The mode effect receives it alongside the current solo.
                cachedSoloState = v0.p_2.A(solo);
                composer.k0(cachedSoloState);
            }
            androidx.compose.runtime.MutableState soloState = (androidx.compose.runtime.MutableState) cachedSoloState;
            composer.p(false);
            // Example: GRID mode with indicatorEnabled true gives no indicator, since both
            // conditions are needed.
            boolean indicatorShown = solo && indicatorEnabled;
            // The horizontal padding comes from the metrics' padding, Spacing.compactPadding and
            // collapseFraction, combined in l8.a_2.R on each composition.
            float horizontalPadding = l8.a_2.R(pagerMetrics.horizontalPadding, app.designsystem.theme.Spacing.compactPadding,
                    collapseFraction);
            androidx.compose.animation.core.DecayAnimationSpec decay = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer, 0);
            boolean decayChanged = composer.f(decay);
            Object cachedFling = composer.N();
            if (decayChanged || cachedFling == empty) {
                // The fling behaviour is rebuilt only when the decay spec object changes.
                cachedFling = s.k_2.of(decay);
                composer.k0(cachedFling);
            }
            androidx.compose.foundation.gestures.DefaultFlingBehavior flingBehavior = (androidx.compose.foundation.gestures.DefaultFlingBehavior) cachedFling;
            Boolean soloKey = solo;
            composer.Z(1890924826);
            // The mode effect, HomeLaunchedEffects with a null continuation, is rebuilt when solo,
            // the pager state, the grid state or state changes. v0.p_2.i receives soloKey as its
            // key.
            boolean effectChanged = composer.g(solo) | composer.f(pagerState) | composer.f(gridState) | composer.h(state);
            Object cachedEffect = composer.N();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new HomeLaunchedEffects(solo, pagerState, gridState, state, soloState, null);
                composer.k0(cachedEffect);
            }
            ya.e_2 modeEffect = (ya.e_2) cachedEffect;
            composer.p(false);
            v0.p_2.i(soloKey, composer, modeEffect);
            androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(fillMaxSize, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(columnMeasurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weighted = w.c2_2.e(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 1.0F);
            // VmPagerContent gets solo together with both the pager and grid states, the computed
            // padding and the other layout inputs.
            VmPagerContent content = new VmPagerContent(solo, pagerState, horizontalPadding, indicatorShown, state, onCardEvent,
                    now, brandContent, pagerMetrics, gridState, flingBehavior, pagerMode);
            androidx.compose.foundation.pager.PagerState pagerStateBase = pagerState;
            w.c_2.a(weighted, null, f1.m_2.d(1372003359, content, composer), composer, 3072, 6);
            composer.Z(413272967);
            if (solo) {
                // size is the instance count and currentPage the pager's current page. Example: 4
                // VMs viewed on page 2 pass 4 and 2.
                int size = state.instances.size();
                int currentPage = pagerStateBase.getCurrentPage();
                composer.Z(413278928);
                // onPageSelect is PairLambdas kind 3 over the coroutine scope and the pager,
                // rebuilt when either changes.
                boolean selectChanged = composer.h(scope) | composer.f(pagerStateBase);
                Object cachedSelect = composer.N();
                if (selectChanged || cachedSelect == empty) {
                    cachedSelect = new app.ui.lambdas.PairLambdas(scope, 3, pagerStateBase);
                    composer.k0(cachedSelect);
                }
                ya.c_2 onPageSelect = (ya.c_2) cachedSelect;
                composer.p(false);
                // Slot moves into PagerIndicator's order: indicatorEnabled bits 19-21 >> 12 to
                // 7-9, onIndicatorClick 22-24 >> 9 to 13-15, indicatorExpanded 25-27 >> 6 to
                // 19-21, onIndicatorLongClick (dirty1 bits 1-3) << 21 to 22-24, collapseFraction
                // 28-30 >> 3 to 25-27, and indicatorVisible (dirty1 4-6) << 24 to 28-30.
                VmListComposables.PagerIndicator(size, currentPage, indicatorEnabled, onPageSelect, onIndicatorClick, null,
                        indicatorExpanded, onIndicatorLongClick, collapseFraction, indicatorVisible, composer,
                        dirty >> 12 & 0x380 | dirty >> 9 & 0xe000 | 0x380000 & dirty >> 6 | dirty1 << 21 & 0x1c00000
                        | 0xe000000 & dirty >> 3 | dirty1 << 24 & 0x70000000);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // VmResumeStep holds every parameter and the caller's changed value.
            scope.d = new VmResumeStep(state, onCardEvent, now, brandContent, pagerMetrics, pagerMode, indicatorEnabled,
                    onIndicatorClick, indicatorExpanded, collapseFraction, onIndicatorLongClick, indicatorVisible, changed);
        }
    }

    /**
     * Shows a readiness banner with an action and a dismiss button. It is left out when the
     * derived level is OK or state.readinessBandDismissed is set.
     */
    public static final void SetupReadinessBanner(VmListUiState state, ya.c_2 onEvent, ya.a_2 onAction, v0.f0_2 composer,
            int changed) {
        composer.b0(848047852);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onEvent) ? 32 : 16) | (composer.h(onAction) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            app.vm.model.BatteryOptimizationState batteryStatus = state.batteryStatus;
            app.vm.model.ActivationState backgroundCheck = state.activation;
            app.vm.model.VerifyResult subprocessStatus;
            if (backgroundCheck != null) {
                subprocessStatus = backgroundCheck.subprocessStatus;
            } else {
                subprocessStatus = null;
            }
            // The rules, in order: with neither a subprocess result nor a battery status the level
            // stays UNKNOWN. An INEFFECTIVE subprocess or OPTIMIZED battery gives RISK. OK needs
            // no subprocess error, a satisfied activation check and an EXEMPT battery. Anything
            // else stays UNKNOWN.
            int batteryKnown = batteryStatus != null ? 1 : 0;
            int subprocessIneffective = subprocessStatus == app.vm.model.VerifyResult.INEFFECTIVE ? 1 : 0;
            int batteryOptimized = batteryStatus == app.vm.model.BatteryOptimizationState.OPTIMIZED ? 1 : 0;
            int backgroundVerified = state.subprocessError == null && backgroundCheck != null && backgroundCheck.isSatisfied() ? 1 : 0;
            ReadinessLevel risk = ReadinessLevel.RISK;
            ReadinessLevel ok = ReadinessLevel.OK;
            ReadinessLevel level = ReadinessLevel.UNKNOWN;
            // Example: a subprocess result other than INEFFECTIVE with a null battery status is
            // known but not EXEMPT. The level is UNKNOWN and the banner shows the unknown title
            // and the check action.
            if (subprocessStatus != null || batteryKnown != 0) {
                if (subprocessIneffective == 0 && batteryOptimized == 0) {
                    if (backgroundVerified != 0 && batteryStatus == app.vm.model.BatteryOptimizationState.EXEMPT) {
                        level = ok;
                    }
                } else {
                    level = risk;
                }
            }
            // An OK level draws nothing and returns after storing ProcessJobsAction kind 0.
            if (level == ok) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ProcessJobsAction(state, onEvent, onAction, changed, 0);
                    return;
                }
                return;
            }
            // Dismissal hides the banner at both RISK and UNKNOWN; the scope then gets kind 1.
            if (state.readinessBandDismissed) {
                v0.o1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ProcessJobsAction(state, onEvent, onAction, changed, 1);
                    return;
                }
                return;
            }
            int atRisk;
            // RISK switches the title and action label to the warning texts; UNKNOWN uses the
            // readiness texts.
            if (level == risk) {
                atRisk = 1;
            } else {
                atRisk = 0;
            }
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "home.setup");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            String title = la.c0_2.f0(atRisk != 0 ? R.string.feature_vmlist_warn_title
                    : R.string.feature_vmlist_readiness_unknown, composer);
            String actionLabel = la.c0_2.f0(atRisk != 0 ? R.string.feature_vmlist_warn_action
                    : R.string.feature_vmlist_readiness_action_check, composer);
            String dismissLabel = la.c0_2.f0(R.string.feature_vmlist_readiness_dismiss, composer);
            composer.Z(-424790760);
            int onEventChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedDismiss = composer.N();
            // onDismiss is CallbackLambdas kind 7 over onEvent, rebuilt only when onEvent's slot
            // reads new (32).
            if (onEventChanged != 0 || cachedDismiss == v0.j_2.a) {
                cachedDismiss = new app.ui.common.CallbackLambdas(7, onEvent);
                composer.k0(cachedDismiss);
            }
            ya.a_2 onDismiss = (ya.a_2) cachedDismiss;
            composer.p(false);
            // dirty & 0x380 passes onAction's slot (bits 7-9) into the third argument slot of
            // b_2.l, where onAction sits.
            com.galtator.plus.core.vmsdk.internal.b_2.l(title, actionLabel, onAction, null, null, dismissLabel, onDismiss, composer,
                    dirty & 0x380, 24);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // Kind 2 covers the drawn banner and the skip path.
            scope.d = new ProcessJobsAction(state, onEvent, onAction, changed, 2);
        }
    }

    /**
     * Composes ReportFlagEffect keyed on visible, and DisposeLambdas kind 26 with the fixed key
     * ka.r_2.a. Both reach onVisibleChange through latestCallback rather than capturing it
     * directly.
     */
    public static final void ReportDialogVisible(boolean visible, ya.c_2 onVisibleChange, v0.f0_2 composer, int changed) {
        composer.b0(256154652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onVisibleChange) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // The effect is rebuilt when visible's slot reads new ((dirty & 0xe) == 4) or
            // latestCallback is a different object.
            androidx.compose.runtime.MutableState latestCallback = v0.p_2.H(onVisibleChange, composer);
            Boolean visibleKey = visible;
            composer.Z(-1080761406);
            boolean effectChanged = (dirty & 0xe) == 4 | composer.f(latestCallback);
            Object cachedEffect = composer.N();
            Object empty = v0.j_2.a;
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new ReportFlagEffect(visible, latestCallback, null, 0);
                composer.k0(cachedEffect);
            }
            ya.e_2 reportEffect = (ya.e_2) cachedEffect;
            composer.p(false);
            v0.p_2.i(visibleKey, composer, reportEffect);
            composer.Z(-1080759983);
            boolean disposeChanged = composer.f(latestCallback);
            Object cachedDispose = composer.N();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new app.vmlist.actions.DisposeLambdas(latestCallback, 26);
                composer.k0(cachedDispose);
            }
            ya.c_2 onDispose = (ya.c_2) cachedDispose;
            composer.p(false);
            // Its key is the constant ka.r_2.a rather than visible, unlike the effect above.
            v0.p_2.e(ka.r_2.a, onDispose, composer);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // DispatchLambda takes changed, kind 1, the callback and visible, in that order.
            scope.d = new app.screen.DispatchLambda(changed, 1, onVisibleChange, visible);
        }
    }

    /** The immersive-state report under the name app.gallarel.SheetWrapperLambda kind 1 restarts it by. */
    public static final void RefreshIndicator(boolean immersive, boolean animating, ya.e_2 onChange, v0.f0_2 composer, int changed) {
        ReportImmersiveState(immersive, animating, onChange, composer, changed);
    }

    /**
     * Works like ReportDialogVisible but with two keys, immersive and animating, both handed to
     * ReportImmersiveEffect and reported through latestCallback.
     */
    public static final void ReportImmersiveState(boolean immersive, boolean animating, ya.e_2 onChange, v0.f0_2 composer,
            int changed) {
        composer.b0(187381844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(immersive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(animating) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.runtime.MutableState latestCallback = v0.p_2.H(onChange, composer);
            Boolean immersiveKey = immersive;
            Boolean animatingKey = animating;
            composer.Z(-968860352);
            // Rebuilt when immersive's slot (0xe, 4) or animating's slot (0x70, 32) reads new, or
            // latestCallback differs. Both flags go to v0.p_2.h as keys.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.f(latestCallback) | (dirty & 0x70) == 32;
            Object cachedEffect = composer.N();
            Object empty = v0.j_2.a;
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new ReportImmersiveEffect(immersive, animating, latestCallback, null);
                composer.k0(cachedEffect);
            }
            ya.e_2 reportEffect = (ya.e_2) cachedEffect;
            composer.p(false);
            v0.p_2.h(immersiveKey, animatingKey, reportEffect, composer);
            composer.Z(-968858333);
            boolean disposeChanged = composer.f(latestCallback);
            Object cachedDispose = composer.N();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new app.vmlist.actions.DisposeLambdas(latestCallback, 25);
                composer.k0(cachedDispose);
            }
            ya.c_2 onDispose = (ya.c_2) cachedDispose;
            composer.p(false);
            // DisposeLambdas kind 25 over the same latestCallback, keyed on the constant ka.r_2.a.
            v0.p_2.e(ka.r_2.a, onDispose, composer);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // ImmersiveRestart holds both flags, onChange and the caller's changed value.
            scope.d = new app.ui.common.ImmersiveRestart(immersive, animating, onChange, changed);
        }
    }

    /**
     * Draws a text chip. The shape, chipBackground colour and paddings come from the constants
     * above, onClick goes to q.n_2.k, and testTag is attached last. Change slots run text (1-3),
     * testTag (4-6), onClick (7-9), even though the Java parameter order differs.
     */
    public static final void ActionChip(int changed, String text, String testTag, v0.f0_2 composer, ya.a_2 onClick) {
        composer.b0(-814730353);
        // testTag is never measured here. The skip test at 0x93 therefore passes only if the
        // caller marked testTag's slot (bit 4) unchanged.
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.e_2.a(CHIP_CORNER_RADIUS);
            // Order in the chain matters: the shape goes first, then the click handling, then the
            // background with the same shape, then the 16/5 padding. Because the padding follows
            // the background, the background also covers the padded area around the text.
            androidx.compose.ui.Modifier modifier = m2.h0_2.w(w.c_2.z(q.n_2.f(q.n_2.k(p1.g_2.b(androidx.compose.ui.Modifier.Companion, shape), false, null, new t2.j_2(0), onClick, 11),
                    app.designsystem.theme.AppTheme.colors(composer).chipBackground, shape), CHIP_HORIZONTAL_PADDING,
                    CHIP_VERTICAL_PADDING), testTag);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(l1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v0.j1_2 localMap = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            v0.p_2.J(measurePolicy, composer, l2.g_2.f);
            v0.p_2.J(localMap, composer, l2.g_2.e);
            v0.p_2.J(compositeKeyHash, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // dirty & 0xe passes text's slot into the first slot of the text call. The colour is
            // AppTheme's chipContent and the style is CHIP_TEXT_STYLE.
            w3_2.b(text, null, app.designsystem.theme.AppTheme.colors(composer).chipContent, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, CHIP_TEXT_STYLE, composer, dirty & 0xe, 12582912, 131066);
            composer.p(true);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // ChipLambdas kind 3 holds text, testTag, onClick and the caller's changed value.
            scope.d = new app.ui.pager.ChipLambdas(text, testTag, onClick, changed, 3);
        }
    }

    /**
     * Resolves both view models when defaults apply, derives the display state and callbacks, and
     * passes everything to VmListScreen. progress and uuids are used only to filter bootProgress
     * and are not passed on.
     */
    public static final void VmListRoute(app.core.SwitchTask onCreate, app.solvoza.LambdaDispatcher uiActions,
            app.boot.VmEnterCallback cardActions, app.boot.VmCreateHandler emptyActions,
            ya.a_2 onOpenActivation, VmListViewModel viewModel, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.c_2 onVmAction,
            ya.c_2 onVmSelected, device.PluginStateHolder launcher, String createdVmName, ya.a_2 onCreatedShown, String deletedVmName,
            ya.a_2 onDeletedShown, ya.e_2 topBarActions, Map progress, Map uuids,
            app.jaltalor.RomNotesViewModel romViewModel, ya.c_2 onDialogVisibleChange,
            ya.e_2 onImmersiveChange, ya.c_2 onOpenApps, ya.c_2 onOpenFiles, ya.c_2 onOpenTasks,
            v0.f0_2 composer, int changed) {
        za.j_2.g(onOpenActivation, "onOpenActivation");
        composer.b0(1346412731);
        int dirty1 = changed | (composer.h(onCreate) ? 4 : 2) | (composer.h(uiActions) ? 32 : 16)
                | (composer.h(cardActions) ? 256 : 128) | (composer.h(emptyActions) ? 2048 : 1024);
        // viewModel's slot (bits 16-18) is set to 0x10000, value 0b001 (unchanged), instead of
        // being measured. It is cleared again before VmListScreen, which has no such parameter.
        int dirty2 = dirty1 | (composer.h(onOpenActivation) ? 16384 : 8192) | 0x10000;
        int dirty3 = dirty2 | (composer.h(onVmClick) ? 1048576 : 524288);
        int dirty = dirty3 | (composer.h(onVmLongClick) ? 8388608 : 4194304) | (composer.h(onVmAction) ? 67108864 : 33554432)
                | (composer.h(onVmSelected) ? 536870912 : 268435456);
        // dirtyA holds launcher (bits 1-3) through uuids (22-24). 0x2000000 likewise marks
        // romViewModel (25-27) unchanged, and onDialogVisibleChange sits at 28-30.
        int dirtyA = (composer.h(launcher) ? 4 : 2) | (composer.f(createdVmName) ? 32 : 16) | (composer.h(onCreatedShown) ? 256 : 128)
                | (composer.f(deletedVmName) ? 2048 : 1024) | (composer.h(onDeletedShown) ? 16384 : 8192)
                | (composer.h(topBarActions) ? 131072 : 65536) | (composer.h(progress) ? 1048576 : 524288)
                | (composer.h(uuids) ? 8388608 : 4194304) | 0x2000000 | (composer.h(onDialogVisibleChange) ? 536870912 : 268435456);
        int dirtyB = (composer.h(onImmersiveChange) ? 4 : 2) | (composer.h(onOpenApps) ? 32 : 16)
                | (composer.h(onOpenFiles) ? 256 : 128) | (composer.h(onOpenTasks) ? 2048 : 1024);
        VmListViewModel listViewModel;
        app.jaltalor.RomNotesViewModel updateViewModel;
        // All three words must read unchanged in every checked slot. dirtyB's 0x493 covers bit 0
        // and its four slots, onImmersiveChange through onOpenTasks.
        if ((dirty & 0x12492493) == 306783378 && (dirtyA & 0x12492493) == 306783378 && (dirtyB & 0x493) == 1170 && composer.B()) {
            composer.T();
            listViewModel = viewModel;
            updateViewModel = romViewModel;
        } else {
            composer.V();
            int dirtyAResolved;
            int dirtyResolved;
            // When bit 0 of changed is set and composer.z() is false, the passed view models are
            // kept. Otherwise both are fetched from the ViewModelStoreOwner and replace whatever
            // the caller passed, even a non-null viewModel.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
                dirtyAResolved = dirtyA & 0xf1ffffff;
                dirtyResolved = dirty & ~0x70000;
                updateViewModel = romViewModel;
            } else {
                composer.a0(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = q4.a_2.a(composer);
                // Without a ViewModelStoreOwner in the composition the route cannot build its view
                // models, so it throws IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = VmComposeUtils.createViewModelFactory(owner, composer);
                composer.a0(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; others fall back to p4.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : p4.a_2.b;
                androidx.lifecycle.ViewModel created = l9.j_2.o0(VmListViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                VmListViewModel createdListViewModel = (VmListViewModel) created;
                dirtyResolved = dirty & ~0x70000;
                composer.a0(1890788296);
                androidx.lifecycle.ViewModelStoreOwner updateOwner = q4.a_2.a(composer);
                if (updateOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory updateFactory = VmComposeUtils.createViewModelFactory(updateOwner, composer);
                composer.a0(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras updateExtras = updateOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) updateOwner).getDefaultViewModelCreationExtras()
                        : p4.a_2.b;
                viewModel = createdListViewModel;
                // The ROM view model goes through the same owner lookup with its own factory and
                // extras. Both end up from the same owner if the composition provides only one.
                androidx.lifecycle.ViewModel createdUpdate = l9.j_2.o0(app.jaltalor.RomNotesViewModel.class,
                        updateOwner, updateFactory, updateExtras, composer);
                composer.p(false);
                composer.p(false);
                updateViewModel = (app.jaltalor.RomNotesViewModel) createdUpdate;
                dirtyAResolved = dirtyA & 0xf1ffffff;
            }
            listViewModel = viewModel;
            composer.q();
            // uiState and romUiState wrap listViewModel.gridState and updateViewModel.uiState.
            // Their values are read once below, so this composition works on one value of each.
            State uiState = com.galtator.plus.core.vmsdk.internal.k2_2.I(listViewModel.gridState, composer);
            State romUiState = com.galtator.plus.core.vmsdk.internal.k2_2.I(updateViewModel.uiState, composer);
            VmListUiState value = (VmListUiState) uiState.getValue();
            za.j_2.g(value, "<this>");
            za.j_2.g(progress, "progress");
            za.j_2.g(uuids, "uuids");
            // Keep only progress entries that still belong to a known, unfinished VM.
            if (!progress.isEmpty()) {
                Map keptProgress = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) progress.entrySet()) {
                    int vmId = ((Number) entry.getKey()).intValue();
                    app.vm.model.BackupState vmProgress = (app.vm.model.BackupState) entry.getValue();
                    String uuid = (String) uuids.get(vmId);
                    Iterable vmList = (Iterable) value.instances;
                    if (vmList instanceof Collection && ((Collection) vmList).isEmpty()) {
                        continue;
                    }
                    for (VmInstance vm : (Iterable<VmInstance>) vmList) {
                        // Each entry is tested against every VM with its id until one qualifies.
                        // The inner break stops only the search for the current entry.
                        if (vm.id == vmId && !vm.status.isFinished()
                                && (za.j_2.b(uuid, vm.uuid) || uuid == null && !(vmProgress instanceof app.vm.model.InitialProgress))) {
                            keptProgress.put(entry.getKey(), entry.getValue());
                            break;
                        }
                    }
                }
                // 16776191 is 0xFFFBFF, every bit set except bit 10, the position of the merged
                // argument built with la.z_2.T from bootProgress and keptProgress. All other
                // arguments are placeholders.
                value = VmListUiState.copy(value, false, null, null, false, null, null, false, null, null, null,
                        la.z_2.T(value.bootProgress, keptProgress), null, 0, null, null, null, null, null, null, null, false, false,
                        null, null, 16776191);
            }
            // Rows with hasUpdate become badges keyed by vmId, each holding the target ROM's
            // version and size in bytes. A later row for the same vmId overwrites the earlier one
            // in the LinkedHashMap.
            Iterable romEntries = (Iterable) ((app.jaltalor.HomeJaltaLorUiState) romUiState.getValue()).rows;
            ArrayList updatable = new ArrayList<>();
            for (Object item : romEntries) {
                if (((app.jaltalor.JaltaLorRow) item).hasUpdate) {
                    updatable.add(item);
                }
            }
            int mapCapacity = la.z_2.N(la.o_2.h0(updatable, 10));
            int capacity = mapCapacity < 16 ? 16 : mapCapacity;
            LinkedHashMap badges = new LinkedHashMap<>(capacity);
            int size = updatable.size();
            int index = 0;
            while (index < size) {
                Object item = updatable.get(index);
                index++;
                app.jaltalor.JaltaLorRow updateEntry = (app.jaltalor.JaltaLorRow) item;
                Integer vmId = updateEntry.vmId();
                app.vm.model.RomCatalogEntry rom = updateEntry.update.target;
                za.j_2.g(rom, "<this>");
                badges.put(vmId, new app.jaltalor.VmUpgradeTarget(rom.romVersion, rom.sizeBytes));
            }
            // 12582911 is 0xBFFFFF, clear only at bit 22, the badges argument. With no badges,
            // displayState is the filtered value itself.
            VmListUiState displayState = !badges.isEmpty()
                    ? VmListUiState.copy(value, false, null, null, false, null, null, false, null, null, null, null, null, 0, null,
                    null, null, null, null, null, null, false, false, badges, null, 12582911) : value;
            androidx.compose.runtime.ProvidableCompositionLocal homeLocal = app.vmlist2.HomeLocals.homeLocal;
            composer.Z(1713312564);
            // The preview loader comes from the application context's HomeEntryPoint component
            // (lazyBinding51). It is rebuilt only when that context object changes.
            Context applicationContext = ((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            composer.Z(-2098852016);
            boolean contextChanged = composer.f(applicationContext);
            Object cachedLoader = composer.N();
            Object empty = v0.j_2.a;
            if (contextChanged || cachedLoader == empty) {
                za.j_2.d(applicationContext);
                cachedLoader = (app.vmlist2.DisplayHost) ((app.di.AppComponent) (app.vmlist2.HomeEntryPoint) app.ui.common.ComponentAccess
                        .fromContext(applicationContext, app.vmlist2.HomeEntryPoint.class)).lazyBinding51.get();
                composer.k0(cachedLoader);
            }
            app.vmlist2.DisplayHost previewLoader = (app.vmlist2.DisplayHost) cachedLoader;
            composer.p(false);
            composer.p(false);
            composer.Z(-2003825123);
            boolean refreshChanged = composer.h(listViewModel);
            Object cachedRefresh = composer.N();
            if (refreshChanged || cachedRefresh == empty) {
                // A function reference to refreshBackground on listViewModel, passed to
                // FileHelpers.OnResumeEffect. It is rebuilt when the view model changes.
                cachedRefresh = new ActionDispatcher(0, listViewModel, VmListViewModel.class, "refreshBackground",
                        "refreshBackground()V", 0, 0, 24);
                composer.k0(cachedRefresh);
            }
            za.h_2 refreshReference = (za.h_2) cachedRefresh;
            composer.p(false);
            app.vm2.FileHelpers.OnResumeEffect((kotlin.jvm.functions.Function0) refreshReference, composer, 0);
            composer.Z(-2003818989);
            boolean eventChanged = composer.h(listViewModel);
            Object cachedEvent = composer.N();
            if (eventChanged || cachedEvent == empty) {
                // onEvent is a reference to VmListViewModel.onEvent. The ROM reference below
                // targets RomNotesViewModel.onEvent the same way, with its own kind.
                cachedEvent = new app.actions.ActionHandler(1, listViewModel, VmListViewModel.class, "onEvent",
                        "onEvent(Lcom/galtator/plus/feature/vmlist/VmListEvent;)V", 0, 0, 14);
                composer.k0(cachedEvent);
            }
            za.h_2 eventReference = (za.h_2) cachedEvent;
            composer.p(false);
            ya.c_2 onEvent = (ya.c_2) eventReference;
            // brandContent captures displayState, so the brand area sees the filtered progress and
            // the badges.
            f1.g_2 brandContent = f1.m_2.d(-689668184, new app.vmlist.brand.BrandLambdas(previewLoader, 2, displayState), composer);
            app.jaltalor.HomeJaltaLorUiState romState = (app.jaltalor.HomeJaltaLorUiState) romUiState.getValue();
            composer.Z(-2003793796);
            boolean romEventChanged = composer.h(updateViewModel);
            Object cachedRomEvent = composer.N();
            if (romEventChanged || cachedRomEvent == empty) {
                cachedRomEvent = new app.actions.ActionHandler(1, updateViewModel,
                        app.jaltalor.RomNotesViewModel.class, "onEvent",
                        "onEvent(Lcom/galtator/plus/feature/vmlist/jaltalor/HomeJaltaLorEvent;)V", 0, 0, 15);
                composer.k0(cachedRomEvent);
            }
            za.h_2 romEventReference = (za.h_2) cachedRomEvent;
            composer.p(false);
            ya.c_2 onRomEvent = (ya.c_2) romEventReference;
            // dirtyResolved << 6 & 0x7ff80 moves onCreate through emptyActions (bits 1-12) to
            // 7-18. onVmClick and onVmLongClick keep bits 19-24. << 12 moves onOpenActivation from
            // 13-15 to 25-27, and << 3 moves onVmAction from 25-27 to 28-30.
            int shiftedA = dirtyAResolved << 3;
            int shiftedB = dirtyB << 3;
            VmListScreen(displayState, onEvent, onCreate, uiActions, cardActions, emptyActions, onVmClick, onVmLongClick,
                    onOpenActivation, onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown, deletedVmName,
                    onDeletedShown, topBarActions, brandContent, romState, onRomEvent, onDialogVisibleChange, onImmersiveChange,
                    onOpenApps, onOpenFiles, onOpenTasks, composer,
                    dirtyResolved << 6 & 0x7ff80 | dirtyResolved & 0x380000 | dirtyResolved & 0x1c00000
                    | dirtyResolved << 12 & 0xe000000 | dirtyResolved << 3 & 0x70000000,
                    dirtyResolved >> 27 & 0xe | 0xc00000 | shiftedA & 0x70 | shiftedA & 0x380 | shiftedA & 0x1c00
                    | shiftedA & 0xe000 | 0x70000 & shiftedA | 0x380000 & shiftedA,
                    dirtyAResolved >> 27 & 0xe | shiftedB & 0x70 | shiftedB & 0x380 | shiftedB & 0x1c00 | shiftedB & 0xe000);
        }
        v0.o1_2 scope = composer.s();
        if (scope != null) {
            // RenameVmAction receives the resolved listViewModel and updateViewModel, not
            // necessarily the arguments passed in.
            scope.d = new RenameVmAction(onCreate, uiActions, cardActions, emptyActions, onOpenActivation, listViewModel,
                    onVmClick, onVmLongClick, onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown, deletedVmName,
                    onDeletedShown, topBarActions, progress, uuids, updateViewModel, onDialogVisibleChange, onImmersiveChange,
                    onOpenApps, onOpenFiles, onOpenTasks, changed);
        }
    }

    /**
     * Composes the whole home screen from a prepared state. It runs the snackbar and report
     * effects, then shows the sort screen, the batch screen or the main scaffold with its menu,
     * action sheet, dialogs and ROM sheet.
     */
    public static final void VmListScreen(VmListUiState state, ya.c_2 onEvent, app.core.SwitchTask onCreate,
            app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions,
            app.boot.VmCreateHandler emptyActions, ya.c_2 onVmClick, ya.c_2 onVmLongClick, ya.a_2 onOpenActivation,
            ya.c_2 onVmAction, ya.c_2 onVmSelected, device.PluginStateHolder launcher, String createdVmName, ya.a_2 onCreatedShown,
            String deletedVmName, ya.a_2 onDeletedShown, ya.e_2 topBarActions, f1.g_2 brandContent,
            app.jaltalor.HomeJaltaLorUiState romState, ya.c_2 onRomEvent, ya.c_2 onDialogVisibleChange,
            ya.e_2 onImmersiveChange, ya.c_2 onOpenApps, ya.c_2 onOpenFiles, ya.c_2 onOpenTasks,
            v0.f0_2 composer, int changed, int changed1, int changed2) {
        List vms = state.instances;
        za.j_2.g(onEvent, "onEvent");
        composer.b0(1339053989);
        int dirty0;
        // Three changed words: ten slots in each of the first two and five in the third. Each slot
        // is measured only when the caller left it 0.
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.h(state) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.h(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.h(onCreate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.h(uiActions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.h(cardActions) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty0 |= composer.h(emptyActions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty0 |= composer.h(onVmClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= composer.h(onVmLongClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.h(onOpenActivation) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? dirty0 | (composer.h(onVmAction) ? 536870912 : 268435456) : dirty0;
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.h(onVmSelected) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer.h(launcher) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composer.f(createdVmName) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composer.h(onCreatedShown) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Base |= composer.f(deletedVmName) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Base |= composer.h(onDeletedShown) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Base |= composer.h(topBarActions) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Base |= composer.h(brandContent) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Base |= composer.h(romState) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1Base | (composer.h(onRomEvent) ? 536870912 : 268435456) : dirty1Base;
        int dirty2Base;
        if ((changed2 & 6) == 0) {
            dirty2Base = changed2 | (composer.h(onDialogVisibleChange) ? 4 : 2);
        } else {
            dirty2Base = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Base |= composer.h(onImmersiveChange) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2Base |= composer.h(onOpenApps) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2Base |= composer.h(onOpenFiles) ? 2048 : 1024;
        }
        int dirty2 = (changed2 & 0x6000) == 0 ? dirty2Base | (composer.h(onOpenTasks) ? 16384 : 8192) : dirty2Base;
        // Each word is checked in full, and every slot must read unchanged before composer.B() is
        // consulted.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x2493) == 9362 && composer.B()) {
            composer.T();
        } else {
            composer.V();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.T();
            }
            composer.q();
            // The ROM dialog counts as visible while checking or while a pending entry exists.
            // shifted2 & 0x70 moves onDialogVisibleChange (bits 1-3) into the second slot.
            boolean romDialogVisible = romState.isChecking || romState.pendingEntry != null;
            int shifted2 = dirty2 << 3;
            ReportDialogVisible(romDialogVisible, onDialogVisibleChange, composer, shifted2 & 0x70);
            composer.Z(1879964332);
            int onEventBits = dirty & 0x70;
            // onSelect (EventLambdas kind 3) is rebuilt when onVmSelected, the first slot of
            // dirty1, reads new (4), or onEvent reads new (32).
            int selectChanged = ((dirty1 & 0xe) == 4 ? 1 : 0) | (onEventBits == 32 ? 1 : 0);
            Object cachedSelect = composer.N();
            Object empty = v0.j_2.a;
            if (selectChanged != 0 || cachedSelect == empty) {
                cachedSelect = new app.vmlist.lambda.EventLambdas(onVmSelected, onEvent, 3);
                composer.k0(cachedSelect);
            }
            ya.c_2 onSelect = (ya.c_2) cachedSelect;
            composer.r();
            composer.Z(1879974689);
            // onLaunch is PairLambdas kind 4 over launcher and onEvent.
            boolean launchChanged = composer.h(launcher) | onEventBits == 32;
            Object cachedLaunch = composer.N();
            if (launchChanged || cachedLaunch == empty) {
                cachedLaunch = new app.ui.lambdas.PairLambdas(launcher, 4, onEvent);
                composer.k0(cachedLaunch);
            }
            ya.c_2 onLaunch = (ya.c_2) cachedLaunch;
            composer.r();
            composer.Z(1879982996);
            Object cachedSnackbar = composer.N();
            if (cachedSnackbar == empty) {
                // One SnackbarHostState serves the whole screen: the created and deleted notices,
                // the message and error effects, the ROM error, the batch screen and the main
                // scaffold.
                cachedSnackbar = new SnackbarHostState();
                composer.k0(cachedSnackbar);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) cachedSnackbar;
            composer.r();
            Object cachedScope = composer.N();
            if (cachedScope == empty) {
                cachedScope = v0.p_2.q(composer);
                composer.k0(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            String backupQueuedMessage = la.c0_2.f0(R.string.feature_vmlist_batch_backup_queued, composer);
            String createdMessage = la.c0_2.f0(R.string.feature_vmlist_created, composer);
            composer.Z(1879995259);
            // Rebuilt when onCreatedShown (0x1c00, 2048), createdVmName (0x380, 256) or the
            // resolved created text changes. v0.p_2.i receives createdVmName as its key.
            boolean createdChanged = (dirty1 & 0x1c00) == 2048 | ((dirty1 & 0x380) == 256 | composer.f(createdMessage));
            Object cachedCreated = composer.N();
            if (createdChanged || cachedCreated == empty) {
                l9.VmSnackbarEffect createdSnackbar = new l9.VmSnackbarEffect(createdVmName, snackbarHostState, createdMessage, onCreatedShown, null, 1);
                composer.k0(createdSnackbar);
                cachedCreated = createdSnackbar;
            }
            ya.e_2 createdEffect = (ya.e_2) cachedCreated;
            composer.r();
            v0.p_2.i(createdVmName, composer, createdEffect);
            String deletedMessage = la.c0_2.f0(R.string.core_ui_vm_deleted, composer);
            composer.Z(1880004283);
            // The deleted notice uses the same scheme with onDeletedShown (0x70000, 131072),
            // deletedVmName (0xe000, 16384) and VmSnackbarEffect kind 2.
            boolean deletedChanged = (0x70000 & dirty1) == 131072 | ((dirty1 & 0xe000) == 16384 | composer.f(deletedMessage));
            Object cachedDeleted = composer.N();
            if (deletedChanged || cachedDeleted == empty) {
                l9.VmSnackbarEffect deletedSnackbar = new l9.VmSnackbarEffect(deletedVmName, snackbarHostState, deletedMessage, onDeletedShown, null, 2);
                composer.k0(deletedSnackbar);
                cachedDeleted = deletedSnackbar;
            }
            ya.e_2 deletedEffect = (ya.e_2) cachedDeleted;
            composer.r();
            // shifted1 moves topBarActions (bits 19-21 of dirty1) to bits 7-9 for the main
            // scaffold call.
            int shifted1 = dirty1 >> 12;
            v0.p_2.i(deletedVmName, composer, deletedEffect);
            app.ui3.UiMessage messageText = state.message;
            composer.Z(1880010685);
            String message;
            if (messageText == null) {
                message = null;
            } else {
                message = app.ipc.UtilsKt.resolveText(messageText, composer);
            }
            composer.r();
            composer.Z(1880011675);
            Object cachedFocused = composer.N();
            if (cachedFocused == empty) {
                // focusedVmId starts null and is the only record of which VM the action sheet is
                // for.
                cachedFocused = v0.p_2.A(null);
                composer.k0(cachedFocused);
            }
            androidx.compose.runtime.MutableState focusedVmId = (androidx.compose.runtime.MutableState) cachedFocused;
            composer.r();
            composer.Z(1880015062);
            Object cachedSortVisible = composer.N();
            if (cachedSortVisible == empty) {
                // sortDialogVisible starts false and is made with v0.p_2.A, unlike the later
                // flags, which go through i1.m_2.e.
                cachedSortVisible = v0.p_2.A(Boolean.FALSE);
                composer.k0(cachedSortVisible);
            }
            androidx.compose.runtime.MutableState sortDialogVisible = (androidx.compose.runtime.MutableState) cachedSortVisible;
            composer.r();
            Number focusedId = (Integer) focusedVmId.getValue();
            VmInstance focusedVm;
            // Finds the first VM with the focused id. If that VM has left the list, focusedVm is
            // null while focusedVmId keeps the old id. Example: focusedVmId 5 after VM 5 is
            // deleted gives a null focusedVm.
            if (focusedId != null) {
                int id = focusedId.intValue();
                Iterator iterator = ((Iterable) vms).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((VmInstance) candidate).id != id) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    focusedVm = (VmInstance) candidate;
                    break;
                }
            } else {
                focusedVm = null;
            }
            boolean dialogOpen;
            // A pending rename or delete counts as an open dialog. The flag is a key of both
            // message effects below and is passed into them.
            if (state.renamingVm == null && state.deleteTarget == null) {
                dialogOpen = false;
            } else {
                dialogOpen = true;
            }
            Boolean dialogOpenKey = dialogOpen;
            composer.Z(1880024811);
            // The message effect (HomeLaunchedEffects kind 0) is rebuilt when dialogOpen, the
            // resolved message or onEvent changes. message and dialogOpen are its keys.
            boolean messageChanged = composer.g(dialogOpen) | composer.f(message) | onEventBits == 32;
            Object cachedMessageEffect = composer.N();
            if (messageChanged || cachedMessageEffect == empty) {
                cachedMessageEffect = new HomeLaunchedEffects(dialogOpen, message, snackbarHostState, onEvent, null, 0);
                composer.k0(cachedMessageEffect);
            }
            ya.e_2 messageEffect = (ya.e_2) cachedMessageEffect;
            composer.r();
            v0.p_2.h(message, dialogOpenKey, messageEffect, composer);
            app.ui3.UiMessage actionErrorText = state.actionError;
            composer.Z(1880033437);
            String actionError;
            if (actionErrorText == null) {
                actionError = null;
            } else {
                actionError = app.ipc.UtilsKt.resolveText(actionErrorText, composer);
            }
            composer.r();
            Boolean dialogOpenKey2 = dialogOpen;
            composer.Z(1880035271);
            boolean actionErrorChanged = composer.g(dialogOpen) | composer.f(actionError) | onEventBits == 32;
            Object cachedErrorEffect = composer.N();
            if (actionErrorChanged || cachedErrorEffect == empty) {
                // The action-error effect is kind 1 of the same class, with actionError in place
                // of message and the same rebuild rules.
                HomeLaunchedEffects errorEffect = new HomeLaunchedEffects(dialogOpen, actionError, snackbarHostState, onEvent, null, 1);
                composer.k0(errorEffect);
                cachedErrorEffect = errorEffect;
            }
            ya.e_2 actionErrorEffect = (ya.e_2) cachedErrorEffect;
            composer.r();
            v0.p_2.h(actionError, dialogOpenKey2, actionErrorEffect, composer);
            app.ui3.UiMessage romErrorText = romState.error;
            composer.Z(1880043805);
            String romError;
            if (romErrorText == null) {
                romError = null;
            } else {
                romError = app.ipc.UtilsKt.resolveText(romErrorText, composer);
            }
            composer.r();
            composer.Z(1880045458);
            // 0x70000000 is onRomEvent's slot in dirty1 (bits 28-30) and 536870912 its new bit 29.
            // The effect is keyed on the resolved romError alone.
            boolean romErrorChanged = composer.f(romError) | (dirty1 & 0x70000000) == 536870912;
            Object cachedRomError = composer.N();
            if (romErrorChanged || cachedRomError == empty) {
                app.ui.common.SnackbarEffect romErrorEffect = new app.ui.common.SnackbarEffect(romError, snackbarHostState,
                        onRomEvent, null, 4);
                composer.k0(romErrorEffect);
                cachedRomError = romErrorEffect;
            }
            ya.e_2 romErrorEffectLambda = (ya.e_2) cachedRomError;
            composer.r();
            v0.p_2.i(romError, composer, romErrorEffectLambda);
            Object[] pageKeys = new Object[0];
            composer.Z(1880057499);
            Object cachedPageInit = composer.N();
            if (cachedPageInit == empty) {
                cachedPageInit = new app.ui.state.StateFactories(20);
                composer.k0(cachedPageInit);
            }
            ya.a_2 pageInit = (ya.a_2) cachedPageInit;
            composer.r();
            // pageIndex, immersiveLocked, immersive, createMenuExpanded, moreMenuExpanded and
            // batchMode each come from i1.m_2.e with an empty key array and a StateFactories
            // initializer of kind 20 to 25, created once.
            androidx.compose.runtime.MutableFloatState pageIndex = (androidx.compose.runtime.MutableFloatState) i1.m_2.e(pageKeys, pageInit, composer, 48);
            Object[] lockKeys = new Object[0];
            composer.Z(1880060013);
            Object cachedLockInit = composer.N();
            if (cachedLockInit == empty) {
                cachedLockInit = new app.ui.state.StateFactories(21);
                composer.k0(cachedLockInit);
            }
            ya.a_2 lockInit = (ya.a_2) cachedLockInit;
            composer.r();
            androidx.compose.runtime.MutableState immersiveLocked = (androidx.compose.runtime.MutableState) i1.m_2.e(lockKeys, lockInit, composer, 48);
            Object[] immersiveKeys = new Object[0];
            composer.Z(1880062061);
            Object cachedImmersiveInit = composer.N();
            if (cachedImmersiveInit == empty) {
                cachedImmersiveInit = new app.ui.state.StateFactories(22);
                composer.k0(cachedImmersiveInit);
            }
            ya.a_2 immersiveInit = (ya.a_2) cachedImmersiveInit;
            composer.r();
            androidx.compose.runtime.MutableState immersive = (androidx.compose.runtime.MutableState) i1.m_2.e(immersiveKeys, immersiveInit, composer, 48);
            boolean animationsEnabled = app.motion.AnimationSettings.animationsEnabled(composer);
            boolean immersiveNow = isSet(immersive);
            float immersiveProgress = 0.0F;
            float immersiveTarget = immersiveNow ? 1.0F : 0.0F;
            // The target is 1.0 in immersive mode and 0.0 otherwise. With animations enabled it
            // goes through o.c_2.v(300, 2, Easings.a()); otherwise o.c_2.t() is used.
            State animatedProgress = o.d_2.a(immersiveTarget, animationsEnabled ? o.c_2.v(300, 2, f7.Easings.a()) : o.c_2.t(),
                    "home-immersive-spacing", composer, 3072, 20);
            // Example: with animations off and immersive on, immersiveProgress is 1.0 at once.
            // With animations on it follows the animated value, such as 0.4 partway through.
            if (animationsEnabled) {
                immersiveProgress = ((Number) animatedProgress.getValue()).floatValue();
            } else if (isSet(immersive)) {
                immersiveProgress = 1.0F;
            }
            boolean immersiveActive = isSet(immersive);
            boolean locked = (Boolean) immersiveLocked.getValue();
            // Back handling is enabled only in immersive mode while not locked. onExitImmersive
            // (a0.w0_2 kind 27 over immersive) is passed with it to io.sentry.config.a_2.b.
            boolean backEnabled = immersiveActive && !locked;
            composer.Z(1880079113);
            boolean immersiveChanged = composer.f(immersive);
            Object cachedExit = composer.N();
            if (immersiveChanged || cachedExit == empty) {
                cachedExit = new a0.w0_2(immersive, 27);
                composer.k0(cachedExit);
            }
            ya.a_2 onExitImmersive = (ya.a_2) cachedExit;
            composer.r();
            io.sentry.config.a_2.b(0, 0, composer, (kotlin.jvm.functions.Function0) onExitImmersive, backEnabled);
            // animating is true only in immersive mode, with animations on, while progress is
            // below 1. Leaving immersive reports false at once because isSet(immersive) is already
            // false. shifted2 & 0x380 moves onImmersiveChange (4-6) into the third slot.
            ReportImmersiveState(isSet(immersive), isSet(immersive) && animationsEnabled && immersiveProgress < 1.0F,
                    onImmersiveChange, composer, shifted2 & 0x380);
            Object[] createMenuKeys = new Object[0];
            composer.Z(1880085613);
            Object cachedCreateMenuInit = composer.N();
            if (cachedCreateMenuInit == empty) {
                cachedCreateMenuInit = new app.ui.state.StateFactories(23);
                composer.k0(cachedCreateMenuInit);
            }
            ya.a_2 createMenuInit = (ya.a_2) cachedCreateMenuInit;
            composer.r();
            androidx.compose.runtime.MutableState createMenuExpanded = (androidx.compose.runtime.MutableState) i1.m_2.e(createMenuKeys, createMenuInit, composer, 48);
            Object[] moreMenuKeys = new Object[0];
            composer.Z(1880090829);
            Object cachedMoreMenuInit = composer.N();
            if (cachedMoreMenuInit == empty) {
                cachedMoreMenuInit = new app.ui.state.StateFactories(24);
                composer.k0(cachedMoreMenuInit);
            }
            ya.a_2 moreMenuInit = (ya.a_2) cachedMoreMenuInit;
            composer.r();
            androidx.compose.runtime.MutableState moreMenuExpanded = (androidx.compose.runtime.MutableState) i1.m_2.e(moreMenuKeys, moreMenuInit, composer, 48);
            Object[] batchKeys = new Object[0];
            composer.Z(1880092845);
            Object cachedBatchInit = composer.N();
            if (cachedBatchInit == empty) {
                cachedBatchInit = new app.ui.state.StateFactories(25);
                composer.k0(cachedBatchInit);
            }
            ya.a_2 batchInit = (ya.a_2) cachedBatchInit;
            composer.r();
            androidx.compose.runtime.MutableState batchMode = (androidx.compose.runtime.MutableState) i1.m_2.e(batchKeys, batchInit, composer, 48);
            Object[] selectedKeys = new Object[0];
            composer.Z(1880096163);
            Object cachedSelectedInit = composer.N();
            if (cachedSelectedInit == empty) {
                cachedSelectedInit = new app.ui.state.StateFactories(26);
                composer.k0(cachedSelectedInit);
            }
            ya.a_2 selectedInit = (ya.a_2) cachedSelectedInit;
            composer.r();
            // selectedIds is the only one of these states restored through a custom saver,
            // SELECTED_IDS_SAVER.
            androidx.compose.runtime.MutableState selectedIds = i1.m_2.f(selectedKeys, SELECTED_IDS_SAVER, selectedInit, composer, 384);
            composer.Z(1880103474);
            boolean sortVisible = (Boolean) sortDialogVisible.getValue();
            androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
            // When visible, the sort screen replaces everything else. Only its scaffold
            // (ComposeContentLambda kind 13 over state and onEvent) is drawn, and the method
            // returns after storing RetryVmAction kind 0. The effects above are already composed,
            // but batch mode, menus, sheet and dialogs are not.
            if (sortVisible) {
                String sortTitle = la.c0_2.f0(R.string.feature_vmlist_sort_title, composer);
                androidx.compose.ui.Modifier sortModifier = m2.h0_2.w(w.c2_2.d(modifierBase), "home.sort");
                composer.Z(1880111591);
                Object cachedCloseSort = composer.N();
                if (cachedCloseSort == empty) {
                    // onCloseSort is a0.w0_2 kind 28 over sortDialogVisible. It captures only that
                    // state, so it is created once.
                    cachedCloseSort = new a0.w0_2(sortDialogVisible, 28);
                    composer.k0(cachedCloseSort);
                }
                ya.a_2 onCloseSort = (ya.a_2) cachedCloseSort;
                composer.r();
                app.designsystem.component.TopBarScaffold.Scaffold(sortTitle, sortModifier, (kotlin.jvm.functions.Function0) onCloseSort, null, null, null, null,
                        f1.m_2.d(1496485810, new VmComposableLambda(15, sortDialogVisible), composer), null, null, null, null,
                        null, false, false, false, null,
                        f1.m_2.d(-1323218458, new app.solvoza.ComposeContentLambda(state, 13, onEvent), composer),
                        composer, 12583344, 12582912, 130936);
                composer.r();
                v0.o1_2 restartScope = composer.s();
                if (restartScope != null) {
                    restartScope.d = new RetryVmAction(state, onEvent, onCreate, uiActions, cardActions, emptyActions,
                            onVmClick, onVmLongClick, onOpenActivation, onVmAction, onVmSelected, launcher, createdVmName,
                            onCreatedShown, deletedVmName, onDeletedShown, topBarActions, brandContent, romState, onRomEvent,
                            onDialogVisibleChange, onImmersiveChange, onOpenApps, onOpenFiles, onOpenTasks, changed,
                            changed1, changed2, 0);
                    return;
                }
                return;
            }
            composer.r();
            composer.Z(1880139616);
            // Batch mode likewise replaces the main screen and returns after storing RetryVmAction
            // kind 1.
            if ((Boolean) batchMode.getValue()) {
                Iterable vmList = (Iterable) vms;
                ArrayList selectedVms = new ArrayList<>();
                // selectedVms keeps list order and leaves out selected ids that are no longer
                // listed. Example: selection {2, 9} with VMs 1, 2, 3 gives [VM 2].
                for (Object item : vmList) {
                    VmInstance vm = (VmInstance) item;
                    if (((Set) selectedIds.getValue()).contains(vm.id)) {
                        selectedVms.add(item);
                    }
                }
                composer.Z(1880144005);
                // exitBatch (DialogStateToggles kind 0) captures batchMode and selectedIds, and it
                // serves both the back action and the delete dialog's dismiss.
                boolean exitChanged = composer.f(batchMode) | composer.f(selectedIds);
                Object cachedExitBatch = composer.N();
                if (exitChanged || cachedExitBatch == empty) {
                    cachedExitBatch = new DialogStateToggles(batchMode, selectedIds, 0);
                    composer.k0(cachedExitBatch);
                }
                ya.a_2 exitBatch = (ya.a_2) cachedExitBatch;
                composer.r();
                Iterable allVms = (Iterable) vms;
                ArrayList allIdList = new ArrayList<>(la.o_2.h0(allVms, 10));
                for (VmInstance vm : (Iterable<VmInstance>) allVms) {
                    allIdList.add(Integer.valueOf(vm.id));
                }
                // allIds holds every listed id and, with selectedIds, feeds the select-all content
                // (ComposeContentLambda kind 14).
                Set allIds = la.n_2.Z0(allIdList);
                String batchTitle;
                // An empty selection shows batch_manage. Otherwise batch_selected is formatted
                // with the selection size, which still counts ids whose VM is gone.
                if (((Set) selectedIds.getValue()).isEmpty()) {
                    composer.Z(-1844882470);
                    batchTitle = la.c0_2.f0(R.string.feature_vmlist_batch_manage, composer);
                    composer.r();
                } else {
                    composer.Z(-1844792477);
                    batchTitle = la.c0_2.g0(R.string.feature_vmlist_batch_selected,
                            new Object[]{((Set) selectedIds.getValue()).size()}, composer);
                    composer.r();
                }
                androidx.compose.ui.Modifier batchModifier = m2.h0_2.w(w.c2_2.d(modifierBase), "home.batch");
                f1.g_2 selectAllContent = f1.m_2.d(1232382683,
                        new app.solvoza.ComposeContentLambda(allIds, 14, selectedIds), composer);
                // BatchActionsContent receives the selected VMs, onEvent, exitBatch, the coroutine
                // scope, the queued-backup text, state and the snackbar host.
                BatchActionsContent batchActions = new BatchActionsContent(selectedVms, onEvent, exitBatch, scope,
                        backupQueuedMessage, state, snackbarHostState);
                app.designsystem.component.TopBarScaffold.Scaffold(batchTitle, batchModifier, exitBatch, null, null, null, null,
                        selectAllContent, f1.m_2.d(-1710265694, batchActions, composer), null, null, null, null, false, false,
                        false, f1.m_2.d(241822189, new l9.HomeSnackbarSlot(snackbarHostState, 1), composer),
                        f1.m_2.d(1620944911, new app.solvoza.ComposeContentLambda(state, 15, selectedIds), composer),
                        composer, 113246256, 14155776, 65144);
                // Here onDismiss is supplied (defaults 0), so BatchDeleteDialog uses exitBatch
                // instead of its default. dirty & 0x7e forwards the state and onEvent slots.
                BatchDeleteDialog(state, onEvent, exitBatch, composer, dirty & 0x7e, 0);
                composer.r();
                v0.o1_2 restartScope = composer.s();
                if (restartScope != null) {
                    restartScope.d = new RetryVmAction(state, onEvent, onCreate, uiActions, cardActions, emptyActions,
                            onVmClick, onVmLongClick, onOpenActivation, onVmAction, onVmSelected, launcher, createdVmName,
                            onCreatedShown, deletedVmName, onDeletedShown, topBarActions, brandContent, romState, onRomEvent,
                            onDialogVisibleChange, onImmersiveChange, onOpenApps, onOpenFiles, onOpenTasks, changed,
                            changed1, changed2, 1);
                    return;
                }
                return;
            }
            composer.r();
            String brandTitle = la.c0_2.f0(R.string.feature_vmlist_brand, composer);
            androidx.compose.ui.Modifier homeModifier = m2.h0_2.w(w.c2_2.d(modifierBase), "home");
            // The top bar and status bar hide together in immersive mode.
            boolean showTopBar = !isSet(immersive);
            boolean showStatusBar = !isSet(immersive);
            f1.g_2 navigationContent = f1.m_2.d(-818904595,
                    new app.vmlist.topbar.TopBarNavigation(state, onEvent, createMenuExpanded, onCreate, moreMenuExpanded), composer);
            f1.g_2 actionsContent = f1.m_2.d(1355666916,
                    new app.ui.lambdas.TopBarActionLambdas(state, onEvent, onOpenActivation, romState, onRomEvent, 2), composer);
            f1.g_2 snackbarContent = f1.m_2.d(-1353823233, new l9.HomeSnackbarSlot(snackbarHostState, 2), composer);
            f1.g_2 scaffoldContent = f1.m_2.d(2141498657,
                    new ScreenContent(state, pageIndex, immersive, onEvent, uiActions, cardActions, onOpenActivation,
                            onCreate, emptyActions, onVmAction, onSelect, onLaunch, brandContent, immersiveLocked,
                            immersiveProgress, animationsEnabled, createMenuExpanded, focusedVmId, 1), composer);
            app.designsystem.component.TopBarScaffold.Scaffold(brandTitle, homeModifier, null, null, "home.brand", null, null,
                    navigationContent, null, null, app.designsystem.component.TopBarStyle.Brand, actionsContent, topBarActions,
                    showTopBar, showStatusBar, animationsEnabled, snackbarContent, scaffoldContent, composer, 12607536,
                    shifted1 & 0x380 | 0xd80036, 876);
            boolean moreMenuOpen = (Boolean) moreMenuExpanded.getValue();
            int vmCount = vms.size();
            Iterable vmList = (Iterable) state.instances;
            boolean isCollection = vmList instanceof Collection;
            int runningCount = 0;
            if (!isCollection || !((Collection) vmList).isEmpty()) {
                for (VmInstance vm : (Iterable<VmInstance>) vmList) {
                    // runningCount counts RUNNING VMs only. The negative check can fire only if
                    // the count wraps past Integer.MAX_VALUE.
                    if (vm.status == VmState.RUNNING && ++runningCount < 0) {
                        com.galtator.plus.core.vmsdk.internal.b_2.d0();
                        throw null;
                    }
                }
            }
            composer.Z(1880424398);
            boolean closeMenuChanged = composer.f(moreMenuExpanded);
            Object cachedCloseMenu = composer.N();
            if (closeMenuChanged || cachedCloseMenu == empty) {
                // The menu callbacks: onCloseMenu is a0.w0_2 kind 29 over moreMenuExpanded.
                // onOpenSort and onStartBatch are DialogStateToggles kinds 1 and 2, pairing
                // moreMenuExpanded with sortDialogVisible or batchMode. onMenuAction is
                // ConfirmLambdas kind 20 over state, the menu flag and onEvent.
                cachedCloseMenu = new a0.w0_2(moreMenuExpanded, 29);
                composer.k0(cachedCloseMenu);
            }
            ya.a_2 onCloseMenu = (ya.a_2) cachedCloseMenu;
            composer.r();
            composer.Z(1880425950);
            boolean openSortChanged = composer.f(moreMenuExpanded);
            Object cachedOpenSort = composer.N();
            if (openSortChanged || cachedOpenSort == empty) {
                cachedOpenSort = new DialogStateToggles(moreMenuExpanded, sortDialogVisible, 1);
                composer.k0(cachedOpenSort);
            }
            ya.a_2 onOpenSort = (ya.a_2) cachedOpenSort;
            composer.r();
            composer.Z(1880428127);
            boolean startBatchChanged = composer.f(moreMenuExpanded) | composer.f(batchMode);
            Object cachedStartBatch = composer.N();
            if (startBatchChanged || cachedStartBatch == empty) {
                cachedStartBatch = new DialogStateToggles(moreMenuExpanded, batchMode, 2);
                composer.k0(cachedStartBatch);
            }
            ya.a_2 onStartBatch = (ya.a_2) cachedStartBatch;
            composer.r();
            composer.Z(1880430477);
            boolean menuActionChanged = composer.f(moreMenuExpanded) | composer.h(state) | onEventBits == 32;
            Object cachedMenuAction = composer.N();
            if (menuActionChanged || cachedMenuAction == empty) {
                cachedMenuAction = new app.vmlist.callback.ConfirmLambdas(state, moreMenuExpanded, onEvent, 20);
                composer.k0(cachedMenuAction);
            }
            ya.a_2 onMenuAction = (ya.a_2) cachedMenuAction;
            composer.r();
            app.vmlist.menu.MoreMenu.Menu(moreMenuOpen, vmCount, runningCount, onCloseMenu, onOpenSort, onStartBatch,
                    onMenuAction, null, composer, 0);
            composer.Z(1880446217);
            // Every sheet callback captures focusedVm, possibly null, and focusedVmId. Each is
            // rebuilt when focusedVm changes or its wrapped callback changes; here that is
            // cardActions' slot (0xe000, 16384).
            boolean cardActionChanged = composer.h(focusedVm) | (dirty & 0xe000) == 16384;
            Object cachedCardAction = composer.N();
            if (cardActionChanged || cachedCardAction == empty) {
                cachedCardAction = new app.vmlist.callback.ConfirmLambdas(focusedVm, cardActions, focusedVmId, 21);
                composer.k0(cachedCardAction);
            }
            ya.a_2 sheetCardAction = (ya.a_2) cachedCardAction;
            composer.r();
            composer.Z(1880448679);
            boolean sheetSelectChanged = composer.h(focusedVm) | composer.f(onSelect);
            Object cachedSheetSelect = composer.N();
            if (sheetSelectChanged || cachedSheetSelect == empty) {
                cachedSheetSelect = new FocusedVmActions(focusedVm, onSelect, focusedVmId, 0);
                composer.k0(cachedSheetSelect);
            }
            ya.a_2 sheetSelect = (ya.a_2) cachedSheetSelect;
            composer.r();
            composer.Z(1880451201);
            boolean sheetEventChanged = composer.h(focusedVm) | onEventBits == 32;
            Object cachedSheetEvent = composer.N();
            if (sheetEventChanged || cachedSheetEvent == empty) {
                cachedSheetEvent = new FocusedVmActions(focusedVm, onEvent, focusedVmId, 1);
                composer.k0(cachedSheetEvent);
            }
            ya.a_2 sheetEvent = (ya.a_2) cachedSheetEvent;
            composer.r();
            composer.Z(1880457503);
            // onVmAction's slot is 0x70000000 with new bit 536870912, and onOpenActivation's is
            // 0xe000000 with 67108864. state is checked through composer.h.
            boolean sheetVmActionChanged = composer.h(focusedVm) | (0x70000000 & dirty) == 536870912 | composer.h(state)
                    | (0xe000000 & dirty) == 67108864 | onEventBits == 32;
            Object cachedSheetVmAction = composer.N();
            if (sheetVmActionChanged || cachedSheetVmAction == empty) {
                cachedSheetVmAction = new app.vmlist.sheet.SheetLambdas(focusedVm, onVmAction, state, onOpenActivation, onEvent,
                        focusedVmId, 4);
                composer.k0(cachedSheetVmAction);
            }
            ya.a_2 sheetVmAction = (ya.a_2) cachedSheetVmAction;
            composer.r();
            composer.Z(1880468874);
            boolean sheetLaunchChanged = composer.h(focusedVm) | composer.f(onLaunch);
            Object cachedSheetLaunch = composer.N();
            if (sheetLaunchChanged || cachedSheetLaunch == empty) {
                cachedSheetLaunch = new FocusedVmActions(focusedVm, onLaunch, focusedVmId, 2);
                composer.k0(cachedSheetLaunch);
            }
            ya.a_2 sheetLaunch = (ya.a_2) cachedSheetLaunch;
            composer.r();
            // PowerActions bundles the card, select, event, VM-action and launch callbacks for the
            // sheet in that order.
            app.vmlist2.PowerActions sheetActions = new app.vmlist2.PowerActions(sheetCardAction, sheetSelect, sheetEvent,
                    sheetVmAction, sheetLaunch);
            Number focusedValue = (Integer) focusedVmId.getValue();
            VmJobKind actionState;
            // Example: focused id 4 with busy {4: DELETING} gives hasActionState true and deleting
            // true. flagged is true only if restoringVmIds contains 4. With no focus all three are
            // false.
            if (focusedValue != null) {
                int id = focusedValue.intValue();
                actionState = (VmJobKind) state.busy.get(id);
            } else {
                actionState = null;
            }
            boolean hasActionState = actionState != null;
            Number deletingValue = (Integer) focusedVmId.getValue();
            boolean deleting;
            if (deletingValue != null) {
                int id = deletingValue.intValue();
                if (state.busy.get(id) == VmJobKind.DELETING) {
                    deleting = true;
                } else {
                    deleting = false;
                }
            } else {
                deleting = false;
            }
            Number flaggedValue = (Integer) focusedVmId.getValue();
            boolean flagged;
            if (flaggedValue != null) {
                int id = flaggedValue.intValue();
                if (state.restoringVmIds.contains(id)) {
                    flagged = true;
                } else {
                    flagged = false;
                }
            } else {
                flagged = false;
            }
            composer.Z(1880478503);
            Object cachedClearFocus = composer.N();
            if (cachedClearFocus == empty) {
                // ClearFocusedVm kind 0 captures only focusedVmId, so it is created once.
                cachedClearFocus = new ClearFocusedVm(focusedVmId, 0);
                composer.k0(cachedClearFocus);
            }
            ya.a_2 onClearFocus = (ya.a_2) cachedClearFocus;
            composer.r();
            composer.Z(1880479839);
            boolean primaryChanged = composer.h(focusedVm) | onEventBits == 32;
            Object cachedPrimary = composer.N();
            if (primaryChanged || cachedPrimary == empty) {
                cachedPrimary = new FocusedVmActions(focusedVm, onEvent, focusedVmId, 3);
                composer.k0(cachedPrimary);
            }
            ya.a_2 onPrimary = (ya.a_2) cachedPrimary;
            composer.r();
            composer.Z(1880483114);
            // 0x1c00 is uiActions' slot and 2048 its new bit.
            boolean uiActionChanged = composer.h(focusedVm) | (dirty & 0x1c00) == 2048;
            Object cachedUiAction = composer.N();
            if (uiActionChanged || cachedUiAction == empty) {
                cachedUiAction = new app.vmlist.callback.ConfirmLambdas(focusedVm, uiActions, focusedVmId, 22);
                composer.k0(cachedUiAction);
            }
            ya.a_2 onUiAction = (ya.a_2) cachedUiAction;
            composer.r();
            composer.Z(1880503543);
            Object cachedSortFromSheet = composer.N();
            if (cachedSortFromSheet == empty) {
                // DialogStateToggles kind 3 pairs focusedVmId with sortDialogVisible. Both are
                // fixed state objects, so it is created once.
                cachedSortFromSheet = new DialogStateToggles(focusedVmId, sortDialogVisible, 3);
                composer.k0(cachedSortFromSheet);
            }
            ya.a_2 onSortFromSheet = (ya.a_2) cachedSortFromSheet;
            composer.r();
            composer.Z(1880505510);
            // onVmClick's slot is 0x380000 and 1048576 its new bit. FocusLambdas kind 2 pairs it
            // with focusedVmId.
            int clickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object cachedClick = composer.N();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new app.vmlist.lambda.FocusLambdas(2, focusedVmId, onVmClick);
                composer.k0(cachedClick);
            }
            ya.c_2 onSheetClick = (ya.c_2) cachedClick;
            composer.r();
            composer.Z(1880508064);
            // onVmLongClick's slot is 0x1c00000 with new bit 8388608. The long-click callback also
            // captures onEvent.
            int longClickChanged = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | (onEventBits == 32 ? 1 : 0);
            Object cachedLongClick = composer.N();
            if (longClickChanged != 0 || cachedLongClick == empty) {
                cachedLongClick = new ComposeLambda(onVmLongClick, onEvent, focusedVmId, 24);
                composer.k0(cachedLongClick);
            }
            ya.c_2 onSheetLongClick = (ya.c_2) cachedLongClick;
            composer.r();
            composer.Z(1880514143);
            boolean secondaryChanged = composer.h(focusedVm) | onEventBits == 32;
            Object cachedSecondary = composer.N();
            if (secondaryChanged || cachedSecondary == empty) {
                cachedSecondary = new FocusedVmActions(focusedVm, onEvent, focusedVmId, 4);
                composer.k0(cachedSecondary);
            }
            ya.a_2 onSecondary = (ya.a_2) cachedSecondary;
            composer.r();
            composer.Z(1880486672);
            // In dirty2, onOpenApps is 0x380 (256), onOpenFiles 0x1c00 (2048) and onOpenTasks
            // 0xe000 (16384). The apps and files callbacks also capture state; the tasks callback
            // does not.
            boolean appsChanged = composer.h(focusedVm) | composer.h(state) | (dirty2 & 0x380) == 256;
            Object cachedApps = composer.N();
            if (appsChanged || cachedApps == empty) {
                FocusedVmNavigation appsNavigation = new FocusedVmNavigation(focusedVm, state, onOpenApps, focusedVmId, 0);
                composer.k0(appsNavigation);
                cachedApps = appsNavigation;
            }
            ya.a_2 onApps = (ya.a_2) cachedApps;
            composer.r();
            composer.Z(1880492433);
            boolean filesChanged = composer.h(focusedVm) | composer.h(state) | (dirty2 & 0x1c00) == 2048;
            Object cachedFiles = composer.N();
            if (filesChanged || cachedFiles == empty) {
                FocusedVmNavigation filesNavigation = new FocusedVmNavigation(focusedVm, state, onOpenFiles, focusedVmId, 1);
                composer.k0(filesNavigation);
                cachedFiles = filesNavigation;
            }
            ya.a_2 onFiles = (ya.a_2) cachedFiles;
            composer.r();
            composer.Z(1880498123);
            boolean tasksChanged = composer.h(focusedVm) | (dirty2 & 0xe000) == 16384;
            Object cachedTasks = composer.N();
            if (tasksChanged || cachedTasks == empty) {
                cachedTasks = new FocusedVmActions(focusedVm, onOpenTasks, focusedVmId, 5);
                composer.k0(cachedTasks);
            }
            ya.a_2 onTasks = (ya.a_2) cachedTasks;
            composer.r();
            // The sheet receives focusedVm, which may be null, with the callbacks, the bundled
            // actions and the three derived flags.
            app.vmlist.vmsheet.VmActionSheet.Sheet(focusedVm, onClearFocus, onPrimary, onUiAction, onSortFromSheet, onSheetClick,
                    onSheetLongClick, onSecondary, null, sheetActions, hasActionState, deleting, flagged, onApps, onFiles,
                    onTasks, composer, 24624);
            // The resolved state.message is passed as errorText. While any message is present it
            // replaces the rename dialog's name-rule hint.
            HomeDialogs(state, onEvent, message, composer, dirty & 0x7e);
            // dirty1 >> 24 & 0x7e moves romState (25-27) and onRomEvent (28-30) into the first two
            // slots.
            app.jaltalor.JaltaLorSheetKt.JaltaLorContent(romState, onRomEvent, composer, dirty1 >> 24 & 0x7e);
        }
        v0.o1_2 restartScope = composer.s();
        if (restartScope != null) {
            // Kind 2 marks the main path; kinds 0 and 1 were stored by the sort and batch returns.
            restartScope.d = new RetryVmAction(state, onEvent, onCreate, uiActions, cardActions, emptyActions, onVmClick,
                    onVmLongClick, onOpenActivation, onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown,
                    deletedVmName, onDeletedShown, topBarActions, brandContent, romState, onRomEvent, onDialogVisibleChange,
                    onImmersiveChange, onOpenApps, onOpenFiles, onOpenTasks, changed, changed1, changed2, 2);
        }
    }

    /**
     * Unboxes the stored Boolean. A state holding null throws NullPointerException here.
     */
    public static final boolean isSet(androidx.compose.runtime.MutableState flag) {
        return (Boolean) flag.getValue();
    }

    /** The home's banners as app.screen.EditorFieldsContent's last kind composes them: {@link #VmListContent}. */
    public static final void HomeContent(VmListUiState state, kotlin.jvm.functions.Function1 onUpdate,
            kotlin.jvm.functions.Function0 onAction, Object romState, kotlin.jvm.functions.Function1 onRomEvent,
            v0.f0_2 composer, int changed) {
        // The cast throws ClassCastException when romState is not a HomeJaltaLorUiState; null
        // passes through.
        VmListContent(state, onUpdate, onAction, (app.jaltalor.HomeJaltaLorUiState) romState, onRomEvent, composer, changed);
    }

    /** VmListRoute under the name its restart (RenameVmAction) calls it by; the view model stands there as a LoadContinuation. */
    public static void HomeScreen(app.core.SwitchTask onCreate, app.solvoza.LambdaDispatcher uiActions, app.boot.VmEnterCallback cardActions,
            app.boot.VmCreateHandler emptyActions, ya.a_2 onOpenActivation, LoadContinuation viewModel, ya.c_2 onVmClick, ya.c_2 onVmLongClick,
            ya.c_2 onVmAction, ya.c_2 onVmSelected, device.PluginStateHolder launcher, String createdVmName, ya.a_2 onCreatedShown,
            String deletedVmName, ya.a_2 onDeletedShown, ya.e_2 topBarActions, Map progress, Map uuids, app.jaltalor.RomNotesViewModel romViewModel,
            ya.c_2 onDialogVisibleChange, ya.e_2 onImmersiveChange, ya.c_2 onOpenApps, ya.c_2 onOpenFiles, ya.c_2 onOpenTasks,
            v0.f0_2 composer, int changed) {
        // The cast throws ClassCastException for a LoadContinuation that is not a VmListViewModel;
        // null passes through.
        VmListRoute(onCreate, uiActions, cardActions, emptyActions, onOpenActivation, (VmListViewModel) viewModel, onVmClick, onVmLongClick,
                onVmAction, onVmSelected, launcher, createdVmName, onCreatedShown, deletedVmName, onDeletedShown, topBarActions, progress, uuids,
                romViewModel, onDialogVisibleChange, onImmersiveChange, onOpenApps, onOpenFiles, onOpenTasks, composer, changed);
    }
}
