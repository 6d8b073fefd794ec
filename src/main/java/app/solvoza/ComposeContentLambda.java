/*
 * Implements Kotlin's Function3 so that one object can carry any of twenty-one composable bodies:
 * invoke receives a scope or parameter object, a composer of type v0.f0_2 and an Integer changed
 * mask, then switches on slot to pick the body. Each body casts captured and extra to the types it
 * needs, so building an instance with objects that do not match its slot fails with
 * ClassCastException only when invoke runs. Every body null-checks its first argument, tests the
 * changed mask together with composer.B() to decide between composer.T() and drawing, and rebuilds
 * its callbacks only when their inputs change. Slots 15, 16, 18 and 19 run in private methods, and
 * any slot outside 0 to 19 runs the default plugins body.
 */
package app.solvoza;

import com.galtator.gcb.R;

import app.actions.ActionButton;
import app.activation.steps.ActivationIcon;
import activation.ui.SettingsComponents;
import app.activation2.VmActivationUiState;
import app.backup.BackupUi;
import app.backup.SelectedBackup;
import app.backup.event.ReadStateComponents;
import app.backup.event.VmBackupDeferredAction;
import app.boot.ByteSizeFormat;
import app.boot.StorageBlocked;
import app.common.VmHelpers;
import app.core.IconFactory;
import app.core.StateSetter;
import app.coroutines.ActionMapper;
import device.profile.DeviceInfo;
import app.device.profile.NetworkType;
import app.device.ui.DeviceInfoAction;
import app.device.ui.DeviceInfoComposablesKt;
import app.device.ui.DeviceInfoUiState;
import app.floatwindow.OverlayHost;
import app.floatwindow.SurfaceDragHandler;
import app.floatwindow.TextureViewHandler;
import app.floatwindow.VmFloatController;
import app.floatwindow.VmFloatState;
import util.format.SizeAndDurationFormat;
import app.gestures.PointerInputBlock;
import app.home.screen.AppUtils;
import app.home.screen.MineComposables;
import app.home.screen.MineUiState;
import app.internal.UiHelpersKt;
import app.permission2.StateUpdater;
import app.permission2.VmConfigurationState;
import app.plugin.PluginsComposables;
import app.plugin.PluginsScreen;
import app.plugin.VmPluginsUiState;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.JaltaLorSheetKt;
import app.screen.DeferredAction;
import app.screen.ScreenListKt;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.TextStyles;
import app.ui.DialogComponents;
import app.ui.feedback.ErrorView;
import app.ui.util.AppsTab;
import app.uikit.UiHelpers;
import app.vm.model.BackupRecord;
import app.vm.model.BatteryOptimizationState;
import app.vm.model.PendingAction;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RomSummary;
import app.vm.model.SavedScreen;
import app.vm.model.StorageStats;
import app.vm.model.VmCapabilities;
import app.vm.model.VmCapabilityRuntime;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmTaskQueue;
import app.vm.settings.Capability;
import vm.settings.CapabilityRule;
import vm.settings.SynoTixChanges;
import app.vmlist2.VmCardCaption;
import app.gallarel.NavComposablesKt;
import app.belvizo.SnackbarKt;
import app.vmlist.BatchActionsKt;
import app.vmlist.MultiCaseFunction;
import app.vmlist.VmListHomeKt;
import app.vmlist.VmListUiState;
import id.HashMixer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.task.VmTaskSheetKt;
import galronix.ui.ActionDispatcher;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Several composable content lambdas sharing one class; {@link #slot} selects the body that {@link #invoke} runs.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the body in invoke: 0 to 19 pick a case, and any other value, including negatives,
     * falls to the default plugins body.
     */
    public final int slot;
    /**
     * First object the selected body works on; its required type changes with slot, for example a
     * String test tag in slot 0, a StorageBlocked in slot 3 and a VmPluginsUiState in the default
     * body.
     */
    public final Object captured;
    /**
     * Second object for the selected body, again typed by slot; slot 0 only compares it with null,
     * while most other slots cast it to a callback or a state holder.
     */
    public final Object extra;

    /**
     * General constructor used for every slot; nothing here checks that captured and extra fit the
     * slot, so the caller must pair them with the casts in invoke.
     */
    public ComposeContentLambda(Object captured, int slot, Object extra) {
        this.slot = slot;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Fixes slot to 7 and stores the state as captured and the dispatcher as extra, which are the
     * two casts case 7 makes.
     */
    public ComposeContentLambda(MineUiState state, ActionDispatcher dispatcher, Function1 callback) {
        this.slot = 7;
        this.captured = state;
        this.extra = dispatcher;
    }

    /**
     * Slot 15 body: pads a box by the given padding and lists the VM instances with a selection
     * set held in a MutableState.
     */
    private final Object drawPaddedContent(Object paddingObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingObj;
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Changed-mask test: when bits 6 are clear, 4 is ORed in if composer.f(padding) returns
        // true and 2 otherwise, and the result masked with 0x13 is compared with 18. Example:
        // intValue 16 becomes 20 with f true, and 20 & 0x13 is 16, so the box is drawn; with f
        // false it becomes 18, 18 & 0x13 is 18, and composer.B() then decides whether composer.T()
        // runs instead.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.T();
        } else {
            // The padding from the scope object is applied to the modifier held in w.c2_2.c, so
            // the list sits inside the insets the caller passes.
            androidx.compose.ui.Modifier modifier = w.c_2.x(w.c2_2.c, padding);
            VmListUiState state = (VmListUiState) this.captured;
            androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
            // The measure policy, the hash of composer.T, composer.l() and the materialized
            // modifier are gathered before composer.d0() so all four can be handed to v0.p_2.J
            // once the node exists.
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = w.o_2.d(l1.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            v0.j1_2 compositionLocals = composer.l();
            androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
            l2.h_2.B0.getClass();
            kotlin.jvm.functions.Function0 factory = l2.g_2.b;
            composer.d0();
            // composer.S picks between composer.k(factory), which receives the node factory, and
            // composer.n0(); both paths must be followed by the same v0.p_2.J calls.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            v0.p_2.J(boxMeasure, composer, l2.g_2.f);
            v0.p_2.J(compositionLocals, composer, l2.g_2.e);
            v0.p_2.J(hashCode, composer, l2.g_2.g);
            v0.p_2.F(composer, l2.g_2.h);
            v0.p_2.J(materialized, composer, l2.g_2.d);
            // Both the instance list and the current selection set are read at draw time, so a
            // change to the MutableState's value is picked up on the next call.
            List instances = state.instances;
            Set value = (Set) extraState.getValue();
            composer.Z(1324258207);
            // The KeyedCacheContinuation read back through composer.N() is reused; a new one bound
            // to extraState is built and passed to composer.k0 only when composer.f(extraState)
            // reports a change or the stored value is the v0.j_2.a marker.
            boolean changed = composer.f(extraState);
            Object saved = composer.N();
            if (changed || saved == v0.j_2.a) {
                saved = new KeyedCacheContinuation(extraState, 27);
                composer.k0(saved);
            }
            Function1 onChange = (Function1) saved;
            composer.p(false);
            // The list receives the instances, the selected set and the change callback; the
            // callback holds extraState, not the set, so it can replace the selection with a new
            // set.
            BatchActionsKt.InstanceSelectionList(instances, value, onChange, null, composer, 0);
            // Pairs with composer.d0() above; InstanceSelectionList must be emitted before this
            // call so it lands inside the padded box.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot 16 body: one switch row for ADB debugging whose secondary text reflects pending edits,
     * runtime presence, VM status and restart needs.
     */
    private final Object drawVmListContent(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // extra is the callback that receives edits, and captured is the configuration state whose
        // changes set drives both the secondary text and the changed flag on the row.
        Function1 callback = (Function1) this.extra;
        VmConfigurationState state = (VmConfigurationState) this.captured;
        SynoTixChanges changes = state.changes;
        Intrinsics.checkNotNullParameter(scope, "$this$VmList");
        // Here only bits 0x11 are tested: 16 means bit 16 set and bit 1 clear, so intValue 16 lets
        // composer.B() decide, while 17 or 0 always draw.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            composer.Z(-501633856);
            VmCapabilities capabilities = state.capabilities;
            VmCapabilityRuntime runtime = state.runtime;
            Set changedCapabilities = changes.capabilities;
            // Every check below uses this one key, both in the pending change set and in the
            // runtime's restart set.
            Capability adb = CapabilityRule.ADB;
            // The text is chosen in this priority order. First, pending save when the edited
            // changes include ADB. Next, on-start when there is no runtime. Then, if ADB is off in
            // capabilities, restart or off depending on whether ADB still waits for a restart. Next,
            // on-start when the VM is not RUNNING. Then restart when ADB still waits for a
            // restart. Last, the runtime ADB address.
            String text;
            if (changedCapabilities.contains(adb)) {
                text = HashMixer.stringInGroup(composer, -423008133, R.string.core_ui_settings_pending_save, composer, false);
            } else if (runtime == null) {
                text = HashMixer.stringInGroup(composer, -423005449, R.string.core_ui_settings_on_start, composer, false);
            } else {
                Set restartFields = runtime.restartFields;
                if (!capabilities.adbEnabled) {
                    composer.Z(-423002480);
                    // The runtime still lists ADB as waiting for a restart while capabilities have
                    // it off, so the restart text is shown instead of off.
                    if (restartFields.contains(adb)) {
                        text = HashMixer.stringInGroup(composer, -423000582, R.string.core_ui_settings_adb_restart, composer, false);
                    } else {
                        text = HashMixer.stringInGroup(composer, -422998698, R.string.core_ui_settings_adb_off, composer, false);
                    }
                    composer.p(false);
                } else if (state.status != VmState.RUNNING) {
                    text = HashMixer.stringInGroup(composer, -422995017, R.string.core_ui_settings_on_start, composer, false);
                } else if (restartFields.contains(adb)) {
                    text = HashMixer.stringInGroup(composer, -422991558, R.string.core_ui_settings_adb_restart, composer, false);
                } else {
                    composer.Z(-227769696);
                    text = runtime.adbAddress;
                    // A running VM whose runtime has no address still shows a readable string
                    // instead of null, so the row's text argument is never null on this path.
                    if (text == null) {
                        text = UiHelpers.stringResource(R.string.core_ui_settings_adb_address_unavailable, composer);
                    }
                    composer.p(false);
                }
            }
            composer.p(false);
            // The switch position follows the saved capability value, not the pending edit; an
            // edited but unsaved toggle is signalled through the contains flag and the
            // pending-save text instead.
            boolean adbEnabled = capabilities.adbEnabled;
            composer.Z(2021479954);
            composer.Z(-265222189);
            androidx.compose.ui.graphics.painter.Painter painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_plug, composer, 54, false, false);
            // Same membership test as the first text branch, read again from changes.capabilities,
            // so the row's changed flag and the pending-save text agree.
            boolean contains = changes.capabilities.contains(adb);
            boolean editable = state.editable;
            composer.Z(1566200503);
            // The bitwise OR makes both checks run; the StateUpdater is rebuilt when either the
            // callback or the state object changes, so a toggle always edits the latest state.
            boolean changed = composer.f(callback) | composer.h(state);
            Object saved = composer.N();
            if (changed || saved == v0.j_2.a) {
                // The StateUpdater is built around the wrapped callback and the current state with
                // mode 0, and settingsSwitchRow receives it as the change handler.
                saved = new StateUpdater(ya.c_2.of(callback), state, 0);
                composer.k0(saved);
            }
            Function1 onChange = (Function1) saved;
            composer.p(false);
            // The row is tagged "settings.adb" and receives the editable flag from the state, so
            // whether the switch accepts input follows state.editable.
            UiHelpersKt.settingsSwitchRow(R.string.core_ui_settings_adb_debug, null, adbEnabled, painter, false, text, "settings.adb", contains, editable, onChange, composer,
                    1597488, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot 18 body: renders the task queue sheet from captured, with extra as a two-argument
     * callback wrapped by ya.e_2.of.
     */
    private final Object drawBottomSheetHost(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$VmBottomSheetHost");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            // captured must be a VmTaskQueue and extra a Function2; no other state is read, so the
            // sheet shows exactly the queue object given at construction.
            VmTaskSheetKt.renderTaskSheet((VmTaskQueue) this.captured, ya.e_2.of((Function2) this.extra), null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot 19: the ROM update sheet. captured must be a HomeJaltaLorUiState and extra a
     * Function1.
     */
    private final Object drawSheetBody(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$VmBottomSheetHost");
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.T();
        } else {
            // The sheet receives the ROM update state and the callback unchanged; unlike slots 12
            // and 13, the callback is passed without wrapping.
            JaltaLorSheetKt.JaltaLorSheet((HomeJaltaLorUiState) this.captured, (Function1) this.extra, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on slot; every path returns Unit.INSTANCE, and scopeObj is cast to the receiver
     * type the selected body expects, such as ColumnScope, RowScope, PaddingValues, SnackbarData
     * or String.
     */
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int slot = this.slot;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Object composerEmpty = v0.j_2.a;
        // Starts true on every call; only cases 11 and 14 lower it, and each call gets a fresh
        // local, so no value carries over between invocations.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object captured = this.captured;
        switch (slot) {
            // Slot 0 body: a snackbar whose message opens via a click and whose action label runs
            // performAction on the snackbar data.
            case 0: {
                int fallbackFlag = 2;
                androidx.compose.material3.SnackbarData timeout = (androidx.compose.material3.SnackbarData) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                String testTag = (String) captured;
                Intrinsics.checkNotNullParameter(timeout, "data");
                androidx.compose.material3.SnackbarVisuals snapshot = timeout.getVisuals();
                // Bits 6 mark whether the caller already encoded the data's change state; if not,
                // 4 or 2 is ORed in from composer.f(timeout). Example: 0 becomes 4 when f returns
                // true.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(timeout) ? 4 : fallbackFlag;
                }
                if ((intValue & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    String text = snapshot.getMessage();
                    // The message modifier carries captured as its test tag, and the action below
                    // uses the same tag plus ".open", so captured must be a non-null String.
                    androidx.compose.ui.Modifier modifier = m2.h0_2.w(modifierCompanion, testTag);
                    composer.Z(-922275929);
                    // maskedBits equal to 4 forces new callbacks. Example: intValue 4 gives 4 &
                    // 0xe = 4, so a new CreateVmAction is built; intValue 2 gives 2, and the
                    // stored one is reused unless it is the v0.j_2.a marker.
                    int maskedBits = intValue & 0xe;
                    int sameFlag = maskedBits == 4 ? 1 : 0;
                    Object saved = composer.N();
                    if (sameFlag != 0 || saved == composerEmpty) {
                        saved = new CreateVmAction(timeout, 0);
                        composer.k0(saved);
                    }
                    Function0 onClick = (Function0) saved;
                    composer.p(false);
                    // The click handler is attached to the message modifier, so tapping the text
                    // invokes the CreateVmAction built from the snackbar data.
                    androidx.compose.ui.Modifier clickable = q.n_2.k(modifier, false, null, null, onClick, 15);
                    String subtitle = snapshot.getActionLabel();
                    composer.Z(-922272888);
                    int sameFlag2 = maskedBits == 4 ? 1 : 0;
                    Object saved2 = composer.N();
                    if (sameFlag2 != 0 || saved2 == composerEmpty) {
                        // The ScreenActionTask names SnackbarData.performAction with its JVM
                        // descriptor and is bound to this snackbar data, so the action button acts
                        // on the same data that supplied the label.
                        saved2 = new ScreenActionTask(0, timeout, androidx.compose.material3.SnackbarData.class, "performAction", "performAction()V", 0, 0, 9);
                        composer.k0(saved2);
                    }
                    za.h_2 handler = (za.h_2) saved2;
                    composer.p(false);
                    androidx.compose.ui.Modifier tagged = m2.h0_2.w(modifierCompanion, testTag.concat(".open"));
                    // extra is only compared with null; its PendingAction cast succeeds for null
                    // and for PendingAction values, and the boolean goes to SnackbarText as its
                    // fifth argument.
                    boolean hasAction = (PendingAction) extra != null;
                    SnackbarKt.SnackbarText(text, clickable, subtitle, ya.a_2.of((Function0) handler), hasAction, tagged, 2, composer, 1572864, 0);
                }
                return unit;
            }
            // Slot 1 body: the floating window's surface, whose pointer handling depends on
            // whether the window state is expanded.
            case 1: {
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                OverlayHost host = (OverlayHost) captured;
                Intrinsics.checkNotNullParameter(scope, "$this$VmFloatWindow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(130182845);
                    // The TextureViewHandler in mode 1 is kept across calls unless
                    // composer.h(host) reports a change or the stored value is the v0.j_2.a
                    // marker; it becomes the first argument of l3.j_2.a.
                    boolean changed = composer.h(host);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        saved = new TextureViewHandler(host, 1);
                        composer.k0(saved);
                    }
                    Function1 onOpen = (Function1) saved;
                    composer.p(false);
                    androidx.compose.ui.Modifier surfaceTag = m2.h0_2.w(w.c2_2.c, "solvoza.float.surface");
                    androidx.compose.ui.Modifier surfaceModifier;
                    // extra must be a VmFloatState; only its expanded field is read here, and the
                    // two branches build different modifiers for the same surface.
                    if (((VmFloatState) extra).expanded) {
                        composer.Z(130210303);
                        composer.Z(130210954);
                        boolean changed2 = composer.h(host);
                        Object saved2 = composer.N();
                        if (changed2 || saved2 == composerEmpty) {
                            saved2 = new TextureViewHandler(host, 2);
                            composer.k0(saved2);
                        }
                        Function1 onClose = (Function1) saved2;
                        composer.p(false);
                        // Expanded: a TextureViewHandler in mode 2 is attached through f2.v_2.h,
                        // and no drag or tap handlers from the controller are installed.
                        surfaceModifier = f2.v_2.h(modifierCompanion, onClose);
                        composer.p(false);
                    } else {
                        composer.Z(130218597);
                        composer.Z(130214082);
                        boolean changed2 = composer.h(host);
                        Object saved2 = composer.N();
                        if (changed2 || saved2 == composerEmpty) {
                            saved2 = new TextureViewHandler(host, 3);
                            composer.k0(saved2);
                        }
                        Function1 onTap = (Function1) saved2;
                        composer.p(false);
                        androidx.compose.ui.Modifier dragBase = t2.p_2.b(modifierCompanion, false, onTap);
                        // Each handler below is cached under its own owner object, the controller
                        // for the two controller callbacks and the host for the drag handler, so a
                        // new controller rebuilds only its own callbacks.
                        VmFloatController controller = host.controller;
                        composer.Z(130220272);
                        boolean changed3 = composer.h(controller);
                        Object saved3 = composer.N();
                        if (changed3 || saved3 == composerEmpty) {
                            // Bound to VmFloatController.onPictureTap with a nullable Long
                            // argument; it is cast to Function1 below and supplied as the picture
                            // tap handler.
                            saved3 = new LambdaDispatcher(1, controller, VmFloatController.class, "onPictureTap", "onPictureTap(Ljava/lang/Long;)V",
                                    0, 0, 6);
                            composer.k0(saved3);
                        }
                        za.h_2 pictureTap = (za.h_2) saved3;
                        composer.p(false);
                        VmFloatController controllerTitle = host.controller;
                        composer.Z(130224082);
                        boolean changed4 = composer.h(controllerTitle);
                        Object saved4 = composer.N();
                        if (changed4 || saved4 == composerEmpty) {
                            // Bound to VmFloatController.onTitleDragEnd, which takes no arguments,
                            // so it is cast to Function0 for the pointer block.
                            saved4 = new ScreenActionTask(0, controllerTitle, VmFloatController.class, "onTitleDragEnd", "onTitleDragEnd()V", 0, 0, 17);
                            composer.k0(saved4);
                        }
                        za.h_2 titleDragEnd = (za.h_2) saved4;
                        composer.p(false);
                        composer.Z(130222186);
                        boolean changed5 = composer.h(host);
                        Object saved5 = composer.N();
                        if (changed5 || saved5 == composerEmpty) {
                            saved5 = new SurfaceDragHandler(host, 3);
                            composer.k0(saved5);
                        }
                        ya.g_2 onDrag = (ya.g_2) saved5;
                        composer.p(false);
                        Function0 onTitleDragEnd = (Function0) titleDragEnd;
                        Function1 onPictureTap = (Function1) pictureTap;
                        // The PointerInputBlock receives null first, then the drag handler, the
                        // title drag end handler and the picture tap handler, with mode 1.
                        surfaceModifier = VmHelpers.withPointerInput(dragBase, new PointerInputBlock(null, onDrag, onTitleDragEnd, onPictureTap, 1));
                        composer.p(false);
                    }
                    // The surface tag is applied first and the state-specific modifier is chained
                    // after it, so both states keep the "solvoza.float.surface" tag.
                    l3.j_2.a(onOpen, surfaceTag.then(surfaceModifier), null, composer, 0);
                }
                return unit;
            }
            // Slot 2 body: the battery optimization step row in activation, with hint,
            // illustration, a second note and an action button.
            case 2: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$StepRow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // Full-width row modifier tagged "activation.battery-guidance", with children
                    // spaced by Dimens2.itemSpacing under the w.u_2.a measure policy.
                    androidx.compose.ui.Modifier tagged = m2.h0_2.w(w.c2_2.e(modifierCompanion, 1.0F), "activation.battery-guidance");
                    androidx.compose.foundation.layout.Arrangement.Horizontal spec = w.i_2.a;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = w.i_2.g(Dimens2.itemSpacing);
                    VmActivationUiState uiState = (VmActivationUiState) captured;
                    Function0 onAction = (Function0) extra;
                    androidx.compose.ui.layout.MeasurePolicy policy = w.u_2.a(spacing, l1.b_2.Z, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(tagged, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(policy, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocals, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The same EXEMPT comparison is made three times below; each picks the done
                    // variant of the hint, the done variant of the action text, and the boolean
                    // passed to stepAction.
                    BatteryOptimizationState batteryStatus = uiState.batteryStatus;
                    BatteryOptimizationState exempt = BatteryOptimizationState.EXEMPT;
                    SettingsComponents.stepHint(0, 2, UiHelpers.stringResource(batteryStatus == exempt ? R.string.feature_vmactivation_step_battery_hint_done
                            : R.string.feature_vmactivation_step_battery_hint, composer), null, composer);
                    // The illustration is always the BATTERY icon, whatever the exemption state.
                    VmHelpers.activationIllustration(ActivationIcon.BATTERY, null, composer, 6);
                    SettingsComponents.stepHint(0, 2, UiHelpers.stringResource(R.string.feature_vmactivation_battery_oem_note, composer), null, composer);
                    // Example: a status of EXEMPT yields the action-done string; any other status,
                    // including null, yields the plain action string.
                    String actionText = UiHelpers.stringResource(batteryStatus == exempt ? R.string.feature_vmactivation_step_battery_action_done
                            : R.string.feature_vmactivation_step_battery_action, composer);
                    composer.Z(-763128882);
                    composer.Z(-265222189);
                    // The action keeps the tag "activation.open.battery" in both states and calls
                    // extra, a Function0, when triggered.
                    SettingsComponents.stepAction(actionText, onAction, null, IconFactory.vectorPainter(R.drawable.core_designsystem_ic_batt, composer, 54, false, false),
                            batteryStatus == exempt, false, "activation.open.battery", composer, 1572864, 36);
                    composer.p(true);
                }
                return unit;
            }
            // Slot 3 body: a dialog telling the user storage is too low to start, with one cancel
            // button.
            case 3: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$VmDialogHost");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    DialogComponents.dialogHeader(UiHelpers.stringResource(R.string.startup_preflight_storage_blocked_title, composer), null, null, composer, 0,
                            6);
                    BigDecimal gigabyte = ByteSizeFormat.gigabyte;
                    // The message gets two formatted sizes: the available bytes from the
                    // StorageBlocked in captured, then the fixed 1073741824 bytes (1024 cubed),
                    // both through ByteSizeFormat.formatBytes.
                    DialogComponents.dialogMessage(UiHelpers.formattedStringResource(R.string.startup_preflight_storage_blocked_message,
                            new Object[]{ByteSizeFormat.formatBytes(((StorageBlocked) captured).availableStorageBytes), ByteSizeFormat.formatBytes(1073741824L)}, composer), null, composer, 0);
                    // extra must be a Function0; it is the only action in this dialog, tagged
                    // "startup-preflight.storage-blocked.cancel".
                    DialogComponents.cancelButton(24576, 12, UiHelpers.stringResource(R.string.startup_preflight_cancel, composer),
                            "startup-preflight.storage-blocked.cancel", null, composer, (Function0) extra, false);
                }
                return unit;
            }
            // Slot 4 body: one backup row with a date line and a size line in a weighted column,
            // followed by a restore button.
            case 4: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    // Weight 1 with fill true lets the text column take the remaining width, so
                    // the restore button keeps its own size at the row end.
                    androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    BackupRecord record = (BackupRecord) extra;
                    androidx.compose.ui.layout.MeasurePolicy spec = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(weighted, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(spec, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocals, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // Calendar.getInstance uses the device's default time zone, so the shown time
                    // is local to the device, not UTC.
                    long createdAtMillis = record.createdAtMillis;
                    Object[] os = new Object[5];
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(createdAtMillis);
                    Locale locale = Locale.US;
                    os[0] = instance.get(1);
                    // Calendar.MONTH counts from 0, so 1 is added; a month index of 0 prints as
                    // "01" through %02d.
                    os[1] = instance.get(2) + 1;
                    os[2] = instance.get(5);
                    os[3] = instance.get(11);
                    os[4] = instance.get(12);
                    // Locale.US keeps the digits and separators fixed whatever the device locale.
                    // Example: an hour of 9 and minute of 7 print as "09:07".
                    String dateText = String.format(locale, "%d-%02d-%02d %02d:%02d", Arrays.copyOf(os, 5));
                    androidx.compose.ui.text.TextStyle textStyle = ReadStateComponents.textStyle;
                    s0.w3_2.b(dateText, null, StatusColors.colors(composer).secondaryText, null, 0L, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0,
                            12607872, 110586);
                    // The size line joins the full-image label, a middle dot with spaces, and the
                    // formatted sizeBytes of the record in extra.
                    String sizeText = HashMixer.join(UiHelpers.stringResource(R.string.feature_vmbackup_full_image, composer), " \u00b7 ",
                            SizeAndDurationFormat.formatSize(record.sizeBytes));
                    androidx.compose.ui.text.TextStyle info = TextStyles.caption;
                    s0.w3_2.b(sizeText, null, StatusColors.colors(composer).tertiaryText, null, 0L, 0L, null, 0L, 0, false, 1, 0, info, composer, 0, 24576,
                            114682);
                    // Closes the text column before the button is emitted, so the button becomes a
                    // sibling of the column inside the row.
                    composer.p(true);
                    // captured must be a Function0 here; it is the restore handler, while the
                    // record itself comes from extra.
                    ReadStateComponents.actionButton(UiHelpers.stringResource(R.string.feature_vmbackup_action_restore, composer), 0L, 0L, false, (Function0) captured,
                            composer, 3072, 6);
                }
                return unit;
            }
            // Slot 5 body: a row with captured as a weighted title, extra as accent text, and a
            // copy icon.
            case 5: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmListRow");
                if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier weighted = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    androidx.compose.ui.text.TextStyle badge = TextStyles.titleSmall;
                    long color = StatusColors.colors(composer).primaryText;
                    // The title takes the weighted modifier, so long text shrinks into the space
                    // left by the accent text and the icon.
                    s0.w3_2.b((String) captured, weighted, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, badge, composer, 0, 0, 131064);
                    // The accent style derives from the titleSmall style with only a3.r_2.c
                    // replaced; the rest of the style is inherited.
                    androidx.compose.ui.text.TextStyle secondaryStyle = w2.o0_2.a(badge, 0L, 0L, null, a3.r_2.c, 0L, 0L, 0L, null, null, 16777183);
                    long accentColor = StatusColors.colors(composer).accent;
                    s0.w3_2.b((String) extra, null, accentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 131066);
                    composer.Z(-626034062);
                    composer.Z(-265222189);
                    // The copy icon is sized by Dimens.iconSize and tinted with the same accent
                    // color as the text beside it.
                    s0.c0_2.b(IconFactory.<androidx.compose.ui.graphics.painter.Painter>vectorPainter(R.drawable.core_designsystem_ic_copy, composer, 54, false, false), null,
                            w.c2_2.l(modifierCompanion, Dimens.iconSize), StatusColors.colors(composer).accent, composer, 48, 0);
                }
                return unit;
            }
            // Slot 6 body: a discard confirmation for a report, with keep-editing and discard
            // buttons.
            case 6: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                // captured must be the MutableState that the keep-editing action writes through
                // StateSetter; extra is the discard action.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) captured;
                Intrinsics.checkNotNullParameter(scope, "$this$VmDialogHost");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    DialogComponents.dialogHeader(UiHelpers.stringResource(R.string.report_discard_title, composer), null, null, composer, 0, 6);
                    DialogComponents.dialogMessage(UiHelpers.stringResource(R.string.report_discard_message, composer), null, composer, 0);
                    String keepEditing = UiHelpers.stringResource(R.string.report_keep_editing, composer);
                    composer.Z(-1094982754);
                    boolean changed = composer.f(state);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        // StateSetter mode 10 wraps the same MutableState and is rebuilt only when
                        // composer.f(state) reports a change or the stored value is the v0.j_2.a
                        // marker.
                        saved = new StateSetter(state, 10);
                        composer.k0(saved);
                    }
                    Function0 onKeep = (Function0) saved;
                    composer.p(false);
                    // The keep-editing label and handler come first and the discard label with
                    // extra second; "report.discard" is the tag passed with them.
                    DialogComponents.confirmButtons(keepEditing, onKeep, UiHelpers.stringResource(R.string.report_discard, composer), (Function0) extra, null, false, false,
                            false, "report.discard", null, null, null, false, null, composer, 100663296, 0, 16112);
                }
                return unit;
            }
            // Slot 7 body: the global storage option card in the mine screen, built with the
            // dispatcher from extra.
            case 7: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionGroup");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(-1887941467);
                    composer.p(false);
                    String title = UiHelpers.stringResource(R.string.global_storage_title, composer);
                    String subtitle = UiHelpers.stringResource(R.string.global_storage_subtitle, composer);
                    composer.Z(-704930134);
                    composer.Z(-265222189);
                    androidx.compose.ui.graphics.painter.Painter painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_hdd, composer, 54, false, false);
                    // The card is tagged "global.storage" and receives the dispatcher and
                    // MineComposables.storageContent; title and subtitle come from string
                    // resources, not from captured.
                    settings.OptionCards.OptionCard(title, m2.h0_2.w(modifierCompanion, "global.storage"), subtitle, painter, false, (ActionDispatcher) extra, MineComposables.storageContent, 0L, 0L,
                            false, false, null, composer, 1597488, 0, 3968);
                    StorageStats storage = ((MineUiState) captured).storage;
                }
                return unit;
            }
            // Slot 8 body: the leading icon of a system image row, choosing one of three icons in
            // order.
            case 8: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                RomCatalogEntry rom = (RomCatalogEntry) extra;
                SelectedBackup selected = (SelectedBackup) captured;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmSystemImageRow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else if (selected != null) {
                    composer.Z(-457009812);
                    BackupUi.backupIcon(selected.icon, null, composer, 0);
                    composer.p(false);
                } else if (rom != null) {
                    composer.Z(-457007661);
                    UiHelpers.romIcon(rom.icon, composer, 0);
                    composer.p(false);
                } else {
                    IconFactory.startGroups(-457005530, 1427350226, -265222189, composer);
                    VmHelpers.iconTile(IconFactory.vectorPainter(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), null, 0L,
                            false, composer, 0, 14);
                    composer.p(false);
                }
                return unit;
            }
            // Slot 9 body: one option row per network type, marking the type stored in the device
            // info.
            case 9: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SheetFrame");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    DeviceInfo info = (DeviceInfo) captured;
                    Function1 callback = (Function1) extra;
                    // Rows follow the iteration order of NetworkType.all, and index counts them so
                    // the first row can be told apart.
                    Iterator iterator = NetworkType.all.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            com.galtator.plus.core.vmsdk.internal.b_2.e0();
                            throw null;
                        }
                        NetworkType network = (NetworkType) item;
                        // Exactly the rows whose type equals info.networkType are marked selected;
                        // if it matches no listed type, none is.
                        boolean selectedNetwork = info.networkType == network;
                        composer.Z(-1060620554);
                        composer.Z(-265222189);
                        androidx.compose.ui.graphics.painter.Painter painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_gauge, composer, 54, false, false);
                        String label = UiHelpers.stringResource(AppUtils.networkLabel(network), composer);
                        // Locale.ROOT keeps the lowercase tag stable across device locales.
                        // Example: a constant named X_Y yields the tag "deviceinfo.network.x_y".
                        String lowerName = network.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        String tag = "deviceinfo.network.".concat(lowerName);
                        // false for the first row only and true for each later row; it goes to
                        // OptionRow as its eighth argument.
                        boolean hasPrevious = index > 0;
                        composer.Z(-601575566);
                        // The select action is keyed on both the callback and the network, so each
                        // row keeps its own VmBackupDeferredAction carrying its own network.
                        boolean changed = composer.f(callback) | composer.f(network);
                        Object saved = composer.N();
                        if (changed || saved == composerEmpty) {
                            saved = new VmBackupDeferredAction(callback, 11, network);
                            composer.k0(saved);
                        }
                        Function0 onSelect = (Function0) saved;
                        composer.p(false);
                        DeviceInfoComposablesKt.OptionRow(selectedNetwork, painter, label, tag, null, false, 0, hasPrevious, ya.a_2.of(onSelect), composer, 0, 112);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            // Slot 10 body: the icon of a VM's system image row, from a version string when one
            // resolves to an icon, otherwise from the VM's state.
            case 10: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                VmInstance vm = (VmInstance) extra;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmSystemImageRow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // Fallback chain: captured if non-null, else the version of the VM's ROM, else
                    // the empty string; the lookup below never receives null.
                    String version = (String) captured;
                    if (version == null) {
                        RomSummary romSummary = vm.rom;
                        if (romSummary != null) {
                            version = romSummary.version;
                        } else {
                            version = null;
                        }
                        if (version == null) {
                            version = "";
                        }
                    }
                    // A non-null Integer from this lookup selects the first drawing path; null
                    // selects the state-based tile.
                    Integer iconRes = io.sentry.config.a_2.v(version);
                    if (iconRes != null) {
                        composer.Z(7314793);
                        io.sentry.config.a_2.m(0.0F, iconRes, 0, 6, null, composer);
                        composer.p(false);
                    } else {
                        composer.Z(7387984);
                        androidx.compose.ui.graphics.painter.Painter painter;
                        // A RUNNING VM gets one drawable and every other state gets the chip
                        // drawable; both go through the same iconTile call.
                        if (vm.state == VmState.RUNNING) {
                            IconFactory.startGroups(240796, 2101988186, -265222189, composer);
                            painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_vmos_c, composer, 54, false, false);
                        } else {
                            IconFactory.startGroups(241403, -1947159342, -265222189, composer);
                            painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_chip, composer, 54, false, false);
                        }
                        composer.p(false);
                        VmHelpers.iconTile(painter, null, 0L, false, composer, 0, 14);
                        composer.p(false);
                    }
                }
                return unit;
            }
            // Slot 11 body: a save button whose flag argument depends on whether device info is
            // loaded.
            case 11: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Function1 callback = (Function1) extra;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmPageScaffold");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // Example: a state whose info is null sends false to saveButton; any non-null
                    // info leaves the default true.
                    if (((DeviceInfoUiState) captured).info == null) {
                        flag = false;
                    }
                    composer.Z(-1801281866);
                    boolean changed = composer.f(callback);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        // DeviceInfoAction mode 22 wraps the callback from extra and is rebuilt
                        // only when composer.f(callback) reports a change.
                        saved = new DeviceInfoAction(22, callback);
                        composer.k0(saved);
                    }
                    Function0 onSave = (Function0) saved;
                    composer.p(false);
                    ActionButton.saveButton(0, 0, composer, onSave, flag);
                }
                return unit;
            }
            // Slot 12 body: an edit row for one saved screen, tagged with the screen's id.
            case 12: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Function1 callback = (Function1) extra;
                SavedScreen savedScreen = (SavedScreen) captured;
                Intrinsics.checkNotNullParameter(rowScope, "$this$OptionRow");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // The tag is built from the prefix "screen.saved.", the screen id and the
                    // suffix ".edit" through that helper, so each saved screen gets its own tag.
                    String editTag = org.bouncycastle.jcajce.provider.digest.a_2.k("screen.saved.", savedScreen.id, ".edit");
                    String name = savedScreen.name;
                    composer.Z(-576993724);
                    // Keyed on both the callback and the saved screen, so editing a row always
                    // hands the current SavedScreen to the callback.
                    boolean changed = composer.f(callback) | composer.h(savedScreen);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        // The DeferredAction holds the wrapped callback and the screen with mode
                        // 1; editRow receives it as its click handler.
                        saved = new DeferredAction(ya.c_2.of(callback), savedScreen, 1);
                        composer.k0(saved);
                    }
                    Function0 onEdit = (Function0) saved;
                    composer.p(false);
                    ScreenListKt.editRow(0, editTag, name, composer, onEdit);
                }
                return unit;
            }
            // Slot 13 body: a padded box listing VM instances in order, with a select callback and
            // a second handler built from the list state.
            case 13: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Same padding mask test as slot 15: a recomputed mask of 18 after masking with
                // 0x13 lets composer.B() decide; 20 always draws.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier modifier = w.c_2.x(w.c2_2.c, padding);
                    VmListUiState state = (VmListUiState) captured;
                    Function1 callback = (Function1) extra;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = w.o_2.d(l1.b_2.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxMeasure, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocals, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    List instances = state.instances;
                    composer.Z(1324156440);
                    boolean changed = composer.f(callback);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        // ActionMapper mode 21 wraps the callback from extra, so selecting an
                        // instance reports to the caller through this mapping.
                        saved = new ActionMapper(21, ya.c_2.of(callback));
                        composer.k0(saved);
                    }
                    Function1 onSelect = (Function1) saved;
                    composer.p(false);
                    composer.Z(1324158772);
                    boolean changed2 = composer.h(state);
                    Object saved2 = composer.N();
                    if (changed2 || saved2 == composerEmpty) {
                        // MultiCaseFunction mode 0 holds the list state itself and is rebuilt only
                        // when composer.h(state) reports a new state object.
                        saved2 = new MultiCaseFunction(0, state);
                        composer.k0(saved2);
                    }
                    Function1 onRetry = (Function1) saved2;
                    composer.p(false);
                    // Both handlers go to InstanceOrderList, the mapper second and the state-bound
                    // function fourth, with the instances from the same state.
                    BatchActionsKt.InstanceOrderList(instances, onSelect, null, onRetry, composer, 0);
                    composer.p(true);
                }
                return unit;
            }
            // Slot 14 body: a chip that toggles between selecting every item and clearing the
            // selection.
            case 14: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                // extra must be a androidx.compose.runtime.MutableState holding a Set, and captured the full Set of items.
                androidx.compose.runtime.State selectionState = (androidx.compose.runtime.MutableState) extra;
                Set set = (Set) captured;
                Intrinsics.checkNotNullParameter(rowScope, "$this$VmPageScaffold");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // flag stays true only when the set has items and the selection is as large as
                    // the set. Example: three items with three selected gives true and the clear
                    // label; two selected, or an empty set, gives false and select-all.
                    if (((Collection) set).isEmpty() || ((Set) selectionState.getValue()).size() != set.size()) {
                        flag = false;
                    }
                    String label = UiHelpers.stringResource(flag ? R.string.feature_vmlist_batch_clear
                            : R.string.feature_vmlist_batch_select_all, composer);
                    composer.Z(-1413221386);
                    // The flag is part of the key, so after the selection fills or empties, a new
                    // BatchSelectionAction with the opposite direction is built.
                    boolean changed = composer.f(selectionState) | composer.g(flag) | composer.h(set);
                    Object saved = composer.N();
                    if (changed || saved == composerEmpty) {
                        // The action holds the direction, the full set and the selection state
                        // with mode 3, so pressing the chip works from the set given at
                        // construction.
                        saved = new BatchSelectionAction(flag, set, selectionState, 3);
                        composer.k0(saved);
                    }
                    Function0 onToggle = (Function0) saved;
                    composer.p(false);
                    VmListHomeKt.ActionChip(48, label, "home.batch.select-all", composer, ya.a_2.of(onToggle));
                }
                return unit;
            }
            case 15: {
                return drawPaddedContent(scopeObj, composerObj, changedObj);
            }
            case 16: {
                return drawVmListContent(scopeObj, composerObj, changedObj);
            }
            case 17: {
                // Slot 17 body: a centered box holding an icon tinted by the caption's color; the
                // String argument is checked but not shown.
                String text = (String) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(text, "it");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
                    androidx.compose.ui.Alignment center = l1.b_2.d;
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) captured;
                    VmCardCaption caption = (VmCardCaption) extra;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = w.o_2.d(center, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(fillMaxSize, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxMeasure, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocals, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // The painter from captured fills the box at aspect ratio 1, tinted with the
                    // color of the VmCardCaption in extra.
                    s0.c0_2.b(painter, null, w.c_2.i(1.0F, w.c2_2.c(modifierCompanion, 1.0F), false), caption.color, composer, 432, 0);
                    composer.p(true);
                }
                return unit;
            }
            case 18: {
                return drawBottomSheetHost(scopeObj, composerObj, changedObj);
            }
            case 19: {
                return drawSheetBody(scopeObj, composerObj, changedObj);
            }
            // Default body for every slot outside 0 to 19: the plugins screen inside a padded box.
            default: {
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeObj;
                v0.f0_2 composer = (v0.f0_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
                    androidx.compose.ui.Modifier modifier = w.c_2.x(fillMaxSize, padding);
                    VmPluginsUiState pluginsState = (VmPluginsUiState) captured;
                    Function1 callback = (Function1) extra;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = w.o_2.d(l1.b_2.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    v0.j1_2 compositionLocals = composer.l();
                    androidx.compose.ui.Modifier materialized = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 factory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxMeasure, composer, l2.g_2.f);
                    v0.p_2.J(compositionLocals, composer, l2.g_2.e);
                    v0.p_2.J(hashCode, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(materialized, composer, l2.g_2.d);
                    // Loading takes priority: while loading, the list is not checked; once loaded,
                    // an empty list shows the empty card tagged "plugins.empty", and otherwise the
                    // plugin list gets the state and the wrapped callback.
                    if (pluginsState.loading) {
                        composer.Z(-640234896);
                        NavComposablesKt.loadingState(null, 0L, PluginsComposables.errorContent, PluginsComposables.listContent, composer, 3456, 3);
                        composer.p(false);
                    } else if (pluginsState.plugins.isEmpty()) {
                        composer.Z(1628232087);
                        composer.Z(-1879731054);
                        composer.Z(-265222189);
                        androidx.compose.ui.graphics.painter.Painter painter = IconFactory.vectorPainter(R.drawable.core_designsystem_ic_apps, composer, 54, false, false);
                        String title = UiHelpers.stringResource(R.string.feature_vmplugins_empty_title, composer);
                        String subtitle = UiHelpers.stringResource(R.string.feature_vmplugins_empty_desc, composer);
                        ErrorView.ErrorCard(painter, title, m2.h0_2.w(fillMaxSize, "plugins.empty"), subtitle, false, composer, 384, 16);
                        composer.p(false);
                    } else {
                        composer.Z(-640202152);
                        PluginsScreen.pluginList(pluginsState, ya.c_2.of(callback), composer, 0);
                        composer.p(false);
                    }
                    // Closes the padded box after whichever of the three branches ran, so each
                    // branch draws inside the same box.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
