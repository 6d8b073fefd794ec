/*
 * Supplies the bodies of many small Compose slots (dialogs, bottom sheets, list rows, lazy items,
 * a flow row and boot screens) through one class whose kind field picks the branch of e to run. A
 * constructor stores kind plus up to three captured inputs in first, second and third, and e casts
 * those fields back to the types its branch expects, so constructor and branch must agree for each
 * kind. Each branch checks the changed bits before drawing. It keeps its callbacks in the
 * composer, rebuilding them only when an input differs or the stored value is the empty marker,
 * and then hands off to shared UI helpers. Every path of e returns unit or throws.
 */
package app.activation2;

import app.core.f2_2;

import app.floatwindow.ComposeLambda;

import app.vm2.FileHelpers;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import app.permission2.VmConfigurationState;

import app.vmcreate.RomPickerUi;
import app.vmcreate.VmCreateUiState;

import app.device.ui.DeviceInfoUiState;

import app.dispatch.a1_2;

import galronix.ui.ActionDispatcher;
import galronix.ui.ItemActionHandler;

import androidx.compose.ui.layout.MeasurePolicy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.vmdetail.ActionFunction;

import app.vm.model.BackupSpec;
import app.vm.model.NavigationKeys;
import app.vm.model.ScreenSpec;
import app.vm.model.TransferDirection2;
import app.vm.model.VmInstance;
import app.vm.model.SolvoZaSetting;
import app.vm.model.VmTask;
import app.vm.model.VmTaskQueue;

import app.gallarel.ActionCallback;
import app.gallarel.NavigationUi;
import app.gallarel.ScreenSettingsUtil;

import androidx.compose.foundation.ScrollState;

import s0.w3_2;

import s1.s0_2;

import app.boot.DeferredAction;

import app.core.SwitchTask;

import androidx.compose.runtime.MutableState;

import w.c2_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

/**
 * Implements ya.f_2 through the three-argument e. One instance serves one slot, and the same class
 * covers kinds 0 to 23 plus a default branch, told apart only by kind.
 */
public final class SolvoZaContent2 implements ya.f_2 {
    /**
     * Selects the branch of e and is fixed at construction. Values 0 to 23 have their own case;
     * any other value, negative ones included, falls to the default plugin-confirm branch.
     */
    public final int kind;
    /**
     * First per-kind input. Most kinds put a callback here (a ya.c_2 or a Kotlin function), but
     * kinds 8 and 9 keep a Density, kind 12 a ROM list, kind 22 a Painter and kind 23 a task list.
     * The cast in e must match what the constructor stored, or e throws ClassCastException.
     */
    public final Object first;
    /**
     * Second per-kind input, usually the state the branch draws from, for example
     * VmActivationUiState in kind 0, DeviceInfoUiState in kind 16 or NavigationKeys in kind 20.
     */
    public final Object second;
    /**
     * Third per-kind input. Depending on kind it holds a view model, a dismiss callback, a list, a
     * scroll state or a string. Kind 0 reads it as an optional reason that may be null.
     */
    public final Object third;

    /**
     * Kind 9 constructor. Kind is set to 9 here, so callers supply only the density and the two
     * actions, which go to first, second and third in that order.
     */
    public SolvoZaContent2(androidx.compose.ui.unit.Density density, ya.a_2 primaryAction, ya.a_2 secondaryAction) {
        kind = 9;
        app.gartemex.BootVariant hidden = app.gartemex.BootVariant.SM;
        first = density;
        second = primaryAction;
        third = secondaryAction;
    }

    /**
     * General constructor: the three values go to first, second and third in argument order, and
     * kind comes last.
     */
    public SolvoZaContent2(Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Overload for a ya.c_2 that comes after two plain values. The callback still lands in first,
     * which is where the branches read their callbacks from.
     */
    public SolvoZaContent2(Object secondValue, Object thirdValue, ya.c_2 callback, int kind) {
        this.kind = kind;
        second = secondValue;
        third = thirdValue;
        first = callback;
    }

    /**
     * Overload with a String in the middle position. That string is stored in third, not second,
     * so callers must put the value e reads from third in that position.
     */
    public SolvoZaContent2(Object firstValue, String thirdValue, Object secondValue, int kind) {
        this.kind = kind;
        first = firstValue;
        third = thirdValue;
        second = secondValue;
    }

    /**
     * Overload with the callback as the second argument. As in the other overloads it is stored in
     * first, and the values around it fill second and third.
     */
    public SolvoZaContent2(Object secondValue, ya.c_2 callback, Object thirdValue, int kind) {
        this.kind = kind;
        second = secondValue;
        first = callback;
        third = thirdValue;
    }

    /** The mine list's form of kind 10: its callbacks as the list holds them. */
    public SolvoZaContent2(app.home.screen.MineUiState uiState, DeferredAction deferredAction, kotlin.jvm.functions.Function0 onBack,
            ActionDispatcher dispatcher, kotlin.jvm.functions.Function1 onAction) {
        // Passes onBack through ya.a_2.of and onAction through ya.c_2.of, so the typed overload
        // below receives values of the types it declares.
        this(uiState, deferredAction, ya.a_2.of(onBack), dispatcher, ya.c_2.of(onAction));
    }

    public SolvoZaContent2(app.home.screen.MineUiState uiState, DeferredAction deferredAction, ya.a_2 onBack,
            ActionDispatcher dispatcher, ya.c_2 onAction) {
        // Kind 10's branch reads uiState from second, the dispatcher from third and onAction from
        // first, so these assignments must match the casts in that branch.
        kind = 10;
        second = uiState;
        third = dispatcher;
        first = onAction;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // modifier, empty and unit are shared by every branch. modifier is the base Modifier,
        // empty is the marker each stored value is compared against before rebuilding, and unit is
        // what every branch returns.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object empty = v0.j_2.a;
        kotlin.Unit unit = ka.r_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.FlowRowScope flowRow = (androidx.compose.foundation.layout.FlowRowScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ya.c_2 onAction = (ya.c_2) first;
                za.j_2.g(flowRow, "$this$FlowRow");
                // Skip test: 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4 is
                // set and bit 0 is clear. With changed = 16, composer.B() decides whether
                // composer.T() runs instead of drawing. With changed = 17 or 0 the else branch
                // draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    String pairLabel = la.c0_2.f0(R.string.feature_vmactivation_pair_action, composer);
                    // This composer.Z is matched by the composer.p(false) after the handler is
                    // read back. The PairActionLambda(9, onAction) stored between them is rebuilt
                    // only when composer.f reports a different onAction or the stored value is
                    // empty.
                    composer.Z(1170587430);
                    boolean actionChanged = composer.f(onAction);
                    Object remembered = composer.N();
                    if (actionChanged || remembered == empty) {
                        remembered = new content.PairActionLambda(9, onAction);
                        composer.k0(remembered);
                    }
                    ya.a_2 onSubmit = (ya.a_2) remembered;
                    composer.p(false);
                    // The pair-code check from the VmActivationUiState in second is evaluated on
                    // every call and passed to the submit button, so second must hold that state
                    // type for kind 0.
                    buttons.ActivationButtons.submitButton(pairLabel, onSubmit, null, null, false,
                            ((VmActivationUiState) second).canSubmitPairCode(), "activation.submit", composer, 1572864,
                            28);
                    String reason = (String) third;
                    // A null reason emits nothing. Any other string is drawn as reason text tagged
                    // activation.submit-reason.
                    if (reason != null) {
                        buttons.ActivationButtons.reasonText(48, 0, reason,
                                m2.h0_2.w(modifier, "activation.submit-reason"), composer);
                    }
                }
                return unit;
            }
            case 1: {
                PaddingValues padding = (PaddingValues) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(padding, "padding");
                // Skip test with the receiver's bits folded in. When bits 1 and 2 (mask 6) are
                // clear, 4 or 2 is added depending on composer.f(padding). Example: changed = 16
                // with f false gives 18, and 18 & 0x13 = 18, so composer.B() is consulted. With f
                // true the value is 20, and 20 & 0x13 = 16, so the branch draws.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    // Draws the location map section from the EvnoToUiState in second, the
                    // Function1 in first and the Function3 in third, with the scaffold padding
                    // applied to c2_2.c through w.c_2.x.
                    app.home.screen.AppUtilsKt.LocationMapSection((app.evnoto.EvnoToUiState) second, (kotlin.jvm.functions.Function1) first,
                            (kotlin.jvm.functions.Function3) third, w.c_2.x(c2_2.c, padding), composer, 0);
                }
                return unit;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(dialog, "$this$VmDialogHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    app.ui.DialogComponents.title(
                            la.c0_2.f0(R.string.startup_preflight_resources_low_title, composer), null, null, composer,
                            0, 6);
                    // first holds the ResourcesLow record. Either of its byte counts may be null,
                    // and each is formatted separately so the message can name only what was
                    // measured.
                    app.boot.ResourcesLow resourcesLow = (app.boot.ResourcesLow) first;
                    composer.Z(-746022182);
                    Number memoryBytes = resourcesLow.availableMemoryBytes;
                    String memoryText;
                    // A non-null memory count is formatted from its long value by
                    // ByteSizeFormat.format. A null count stays null and steers the message choice
                    // below.
                    if (memoryBytes != null) {
                        BigDecimal scale = app.boot.ByteSizeFormat.scale;
                        memoryText = app.boot.ByteSizeFormat.format(memoryBytes.longValue());
                    } else {
                        memoryText = null;
                    }
                    Number storageBytes = resourcesLow.availableStorageBytes;
                    String storageText;
                    // Same treatment for storage: a null count leaves storageText null.
                    if (storageBytes != null) {
                        BigDecimal scale = app.boot.ByteSizeFormat.scale;
                        storageText = app.boot.ByteSizeFormat.format(storageBytes.longValue());
                    } else {
                        storageText = null;
                    }
                    String message;
                    // Four outcomes depending on which texts exist. Both give the combined
                    // message, memory first and storage second. Memory alone or storage alone give
                    // the one-argument variants. Neither gives the title resource again through
                    // id.n_2.m. Example: memory present and storage null picks
                    // resources_low_message_memory.
                    if (memoryText != null && storageText != null) {
                        composer.Z(-1454355267);
                        message = la.c0_2.g0(R.string.startup_preflight_resources_low_message,
                                new Object[]{memoryText, storageText}, composer);
                        composer.p(false);
                    } else if (memoryText != null) {
                        composer.Z(-1454351813);
                        message = la.c0_2.g0(R.string.startup_preflight_resources_low_message_memory,
                                new Object[]{memoryText}, composer);
                        composer.p(false);
                    } else if (storageText != null) {
                        composer.Z(-1454348387);
                        message = la.c0_2.g0(R.string.startup_preflight_resources_low_message_storage,
                                new Object[]{storageText}, composer);
                        composer.p(false);
                    } else {
                        message = id.n_2.m(composer, -1454343798, R.string.startup_preflight_resources_low_title,
                                composer, false);
                    }
                    composer.p(false);
                    app.ui.DialogComponents.message(message, null, composer, 0);
                    String cancelLabel = la.c0_2.f0(R.string.startup_preflight_cancel, composer);
                    ya.a_2 onCancel = (ya.a_2) second;
                    String continueLabel = la.c0_2.f0(R.string.startup_preflight_continue, composer);
                    // third holds the StartupPreflightViewModel. The continue button calls its
                    // continueAfterWarning through an ActionDispatcher that is rebuilt only when
                    // composer.h reports a different view model or the stored value is empty.
                    app.boot.StartupPreflightViewModel viewModel = (app.boot.StartupPreflightViewModel) third;
                    composer.Z(620575263);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.N();
                    if (viewModelChanged || remembered == empty) {
                        ActionDispatcher continueAction = new ActionDispatcher(0, viewModel,
                                app.boot.StartupPreflightViewModel.class, "continueAfterWarning",
                                "continueAfterWarning()V", 0, 0, 4);
                        composer.k0(continueAction);
                        remembered = continueAction;
                    }
                    za.h_2 continueReference = (za.h_2) remembered;
                    composer.p(false);
                    // Cancel uses the ya.a_2 from second directly, and continue uses the stored
                    // reference. The two tag strings name the continue and cancel buttons, in that
                    // order.
                    app.ui.DialogComponents.buttons(cancelLabel, onCancel, continueLabel,
                            (ya.a_2) continueReference, null, false, false, false,
                            "startup-preflight.resources-low.continue", "startup-preflight.resources-low.cancel", null,
                            null, false, null, composer, 905969664, 0, 15600);
                }
                return unit;
            }
            case 3: {
                // Heat-warning dialog. The message inserts runningCount from the HeatWarning in
                // first, and the view model in third backs both the continue button and the
                // dismiss button.
                app.boot.StartupPreflightViewModel viewModel = (app.boot.StartupPreflightViewModel) third;
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(dialog, "$this$VmDialogHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    app.ui.DialogComponents.title(la.c0_2.f0(R.string.startup_preflight_heat_title, composer),
                            null, null, composer, 0, 6);
                    app.ui.DialogComponents.message(la.c0_2.g0(R.string.startup_preflight_heat_message,
                            new Object[]{((app.boot.HeatWarning) first).runningCount}, composer), null, composer, 0);
                    String cancelLabel = la.c0_2.f0(R.string.startup_preflight_cancel, composer);
                    ya.a_2 onCancel = (ya.a_2) second;
                    String continueLabel = la.c0_2.f0(R.string.startup_preflight_continue, composer);
                    // Two separately stored dispatchers target the same view model, one for
                    // continueAfterWarning and one for dismissHeatWarning. Each is rebuilt when
                    // composer.h reports a different view model, so a new view model re-targets
                    // both.
                    composer.Z(620606687);
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.N();
                    if (viewModelChanged || remembered == empty) {
                        remembered = new ActionDispatcher(0, viewModel, app.boot.StartupPreflightViewModel.class,
                                "continueAfterWarning", "continueAfterWarning()V", 0, 0, 5);
                        composer.k0(remembered);
                    }
                    za.h_2 continueReference = (za.h_2) remembered;
                    composer.p(false);
                    ya.a_2 onContinue = (ya.a_2) continueReference;
                    String dismissLabel = la.c0_2.f0(R.string.startup_preflight_dismiss_heat, composer);
                    composer.Z(620615197);
                    boolean dismissChanged = composer.h(viewModel);
                    Object rememberedDismiss = composer.N();
                    if (dismissChanged || rememberedDismiss == empty) {
                        ActionDispatcher dismissAction = new ActionDispatcher(0, viewModel,
                                app.boot.StartupPreflightViewModel.class, "dismissHeatWarning", "dismissHeatWarning()V",
                                0, 0, 6);
                        composer.k0(dismissAction);
                        rememberedDismiss = dismissAction;
                    }
                    za.h_2 dismissReference = (za.h_2) rememberedDismiss;
                    composer.p(false);
                    // Unlike kinds 2 and 4, this call also fills the dismiss slots with the
                    // dismiss label, its reference and the startup-preflight.heat.dismiss tag, and
                    // its trailing int arguments differ to match.
                    app.ui.DialogComponents.buttons(cancelLabel, onCancel, continueLabel, onContinue, null, false,
                            false, false, "startup-preflight.heat.continue", "startup-preflight.heat.cancel",
                            dismissLabel, (ya.a_2) dismissReference, false, "startup-preflight.heat.dismiss", composer,
                            905969664, 3072, 4336);
                }
                return unit;
            }
            case 4: {
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                app.boot.StartupPreflightRequest request = (app.boot.StartupPreflightRequest) third;
                // The failed dialog's continue path joins the ya.c_2 in first with the
                // StartupPreflightRequest in third inside SwitchTask, together with the value 21.
                ya.c_2 onContinue = (ya.c_2) first;
                za.j_2.g(dialog, "$this$VmDialogHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    app.ui.DialogComponents.title(la.c0_2.f0(R.string.startup_preflight_failed_title, composer),
                            null, null, composer, 0, 6);
                    app.ui.DialogComponents.message(
                            la.c0_2.f0(R.string.startup_preflight_failed_message, composer), null, composer, 0);
                    String cancelLabel = la.c0_2.f0(R.string.startup_preflight_cancel, composer);
                    ya.a_2 onCancel = (ya.a_2) second;
                    String continueLabel = la.c0_2.f0(R.string.startup_preflight_continue, composer);
                    composer.Z(620640887);
                    // Uses | rather than ||, so composer.f and composer.h both run on every call.
                    // A change in either the callback or the request rebuilds the SwitchTask.
                    boolean inputsChanged = composer.f(onContinue) | composer.h(request);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == empty) {
                        remembered = new SwitchTask(onContinue, 21, request);
                        composer.k0(remembered);
                    }
                    ya.a_2 onConfirm = (ya.a_2) remembered;
                    composer.p(false);
                    app.ui.DialogComponents.buttons(cancelLabel, onCancel, continueLabel, onConfirm, null, false,
                            false, false, "startup-preflight.failed.continue", "startup-preflight.failed.cancel", null,
                            null, false, null, composer, 905969664, 0, 15600);
                }
                return unit;
            }
            case 5: {
                // Here scopeArg is not a scope but the selected tab index, boxed as a Number.
                int selectedIndex = ((Number) scopeArg).intValue();
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                List targets = (List) third;
                ya.c_2 onSelect = (ya.c_2) first;
                // While bits 1 and 2 of changed are both clear, adds 4 when composer.d reports the
                // index as changed and 2 otherwise. A caller that already set those bits keeps its
                // own value.
                if ((changed & 6) == 0) {
                    changed |= composer.d(selectedIndex) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    List options = (List) second;
                    composer.Z(3814582);
                    // The IndexedItemConsumer over onSelect, the targets list in third and 0 is
                    // rebuilt when the callback or the targets change. The options list in second
                    // is passed straight to the tab bar.
                    boolean inputsChanged = composer.f(onSelect) | composer.h(targets);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == empty) {
                        remembered = new app.boot.IndexedItemConsumer(onSelect, targets, 0);
                        composer.k0(remembered);
                    }
                    ya.c_2 onTab = (ya.c_2) remembered;
                    composer.p(false);
                    // changed << 3 & 0x70 moves source bits 1 to 3 into bits 4 to 6. For example,
                    // changed = 4 gives 32 and changed = 2 gives 16.
                    app.ui.TabBar.tabs(options, selectedIndex, onTab, null, composer, changed << 3 & 0x70);
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // third holds the VmBackupUiState and second the BackupState. The header and the
                // task group are drawn whenever the branch draws, and the notice only in the case
                // checked below.
                app.backup.event.VmBackupUiState backupState = (app.backup.event.VmBackupUiState) third;
                za.j_2.g(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    sections.SectionHeaders.header(la.c0_2.f0(R.string.core_ui_task_group_active, composer), null,
                            null, composer, 0, 6);
                    // The task group body is backup.TaskGroupContent over the backup state, the
                    // ya.c_2 in first and 4, wrapped by f1.m_2.d under a fixed key.
                    io.sentry.config.a_2.q(null, f1.m_2.d(179461616,
                            new backup.TaskGroupContent(backupState, (ya.c_2) first, 4), composer), composer, 48, 1);
                    // Only a RunningProgress state adds the warning-coloured notice. Any other
                    // BackupState shows nothing after the group.
                    if ((app.vm.model.BackupState) second instanceof app.vm.model.RunningProgress) {
                        // Text choice: with no restoreSource and restoringNew false, the
                        // keep_app_open string is used. A set restoreSource or restoringNew true
                        // picks new_restore_keep_open.
                        String keepOpenText = la.c0_2.f0(
                                backupState.restoreSource == null && !backupState.restoringNew
                                        ? R.string.feature_vmbackup_keep_app_open
                                        : R.string.feature_vmbackup_new_restore_keep_open,
                                composer);
                        androidx.compose.ui.Modifier textModifier = w.c_2.z(c2_2.e(modifier, 1.0F), theme.VmSpacing.contentPadding,
                                theme.VmSpacing.verticalPadding);
                        androidx.compose.ui.text.TextStyle bodyStyle = theme.VmTypography.body;
                        w3_2.b(keepOpenText, textModifier, theme.VmStatusColors.current(composer).warning, null,
                                0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                    }
                }
                return unit;
            }
            case 7: {
                androidx.compose.foundation.layout.ColumnScope list = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(list, "$this$VmList");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // The restore-new row comes first, tagged backup.restore-new and bound to the
                    // ya.a_2 in second. Instance rows follow in the order of the list in third.
                    io.sentry.config.a_2.r(m2.h0_2.w(modifier, "backup.restore-new"), false, (ya.a_2) second, false,
                            0L, 0.0F, 0.0F, 0.0F, app.backup.event.RestoreNewRowComposable.content, composer, 100663350, 248);
                    Iterable instances = (Iterable) (List) third;
                    ya.c_2 onRestore = (ya.c_2) first;
                    for (VmInstance instance : (Iterable<VmInstance>) instances) {
                        // Restorability is read from each instance's status. It both chooses the
                        // click handler and is passed into VmListRowContent for the row's content.
                        boolean restorable = instance.status.isRestorable();
                        // This composer.Z is matched by the composer.p(false) after the if/else,
                        // so the restorable and non-restorable paths go through the same pairing
                        // on each iteration.
                        composer.Z(-1415289406);
                        ya.a_2 onClick;
                        if (restorable) {
                            composer.Z(708442123);
                            // InstanceClick(onRestore, instance, 2) is rebuilt when the callback
                            // or that instance changes. Non-restorable instances get null as their
                            // click handler instead.
                            boolean inputsChanged = composer.f(onRestore) | composer.h(instance);
                            Object remembered = composer.N();
                            if (inputsChanged || remembered == empty) {
                                remembered = new backup.InstanceClick(onRestore, instance, 2);
                                composer.k0(remembered);
                            }
                            onClick = (ya.a_2) remembered;
                            composer.p(false);
                        } else {
                            onClick = null;
                        }
                        composer.p(false);
                        io.sentry.config.a_2.r(null, false, (kotlin.jvm.functions.Function0) onClick, false, 0L, 0.0F, 0.0F, 0.0F,
                                f1.m_2.d(765746688, new app.backup.event.VmListRowContent(restorable, instance, 1), composer),
                                composer, 100663296, 251);
                    }
                }
                return unit;
            }
            case 8: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // first holds the Density, second the BootVariant and third the finish callback.
                // Kind 9 reads the same first field but uses a fixed variant.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) first;
                app.gartemex.BootVariant layoutSpec = (app.gartemex.BootVariant) second;
                za.j_2.g(constraints, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(constraints) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    boolean adaptive = layoutSpec.isAdaptive();
                    float logoSize = layoutSpec.logoSize;
                    float indicatorPx;
                    // Indicator size: an adaptive variant takes the smaller of the box's max width
                    // and max height, chosen with compareTo, so a 400 by 300 box picks 300. A
                    // non-adaptive variant uses its logoSize. The chosen value and the density go
                    // to i3.c_2.d0.
                    if (adaptive) {
                        float maxWidth = w.BoxConstraints.maxWidth(constraints);
                        i3.f_2 widthDp = new i3.f_2(maxWidth);
                        float maxHeight = w.BoxConstraints.maxHeight(constraints);
                        i3.f_2 heightDp = new i3.f_2(maxHeight);
                        indicatorPx = i3.c_2.d0(density, (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).a);
                    } else {
                        indicatorPx = i3.c_2.d0(density, logoSize);
                    }
                    float logoPx = i3.c_2.d0(density, logoSize);
                    androidx.compose.runtime.Applier applier = composer.a;
                    composer.Z(1398150799);
                    // LogoLayout is stored and rebuilt only when composer.c reports a different
                    // logoPx float.
                    boolean logoChanged = composer.c(logoPx);
                    Object remembered = composer.N();
                    if (logoChanged || remembered == empty) {
                        remembered = new app.gartemex.LogoLayout(logoPx);
                        composer.k0(remembered);
                    }
                    app.gartemex.LogoLayout logoLayout = (app.gartemex.LogoLayout) remembered;
                    composer.p(false);
                    app.gartemex.VmBootPalette palette = new app.gartemex.VmBootPalette(theme.VmTheme.colors(composer).accent,
                            theme.VmTheme.colors(composer).accentText);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
                    androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = w.i_2.a;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = w.i_2.g(layoutSpec.isAdaptive() ? theme.VmSpacing.compactGap
                            : theme.VmSpacing.regularGap);
                    ya.a_2 onFinished = (ya.a_2) third;
                    // The column's node is emitted through a fixed sequence: composer.d0, then
                    // composer.k(nodeFactory) or composer.n0() depending on composer.S, then the
                    // measure policy, local map, key hash and modifier setters. Every node in this
                    // class uses the same order.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(spacing, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier columnModifier = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                    v0.p_2.J(localMap, composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                    v0.p_2.J(boxedKeyHash, composer, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
                    v0.p_2.F(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(columnModifier, composer, setModifier);
                    // A second node, the logo box sized by logoSize, is emitted inside the column
                    // with the same sequence. Here f2_2.v takes the key hash together with
                    // setKeyHash and applyKeyHash.
                    androidx.compose.ui.Modifier logoBox = c2_2.l(modifier, logoSize);
                    MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.e, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    v0.j1_2 boxLocalMap = composer.l();
                    androidx.compose.ui.Modifier boxModifier = l1.a_2.c(logoBox, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(boxLocalMap, composer, setLocalMap);
                    f2_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    v0.p_2.J(boxModifier, composer, setModifier);
                    androidx.compose.ui.Modifier matchParent = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion);
                    composer.Z(-1223152706);
                    // The drawer depends on five inputs, all compared with | so each check runs. A
                    // change in the callback, variant, indicator size, palette or logo layout
                    // rebuilds LoadingIndicatorDrawer.
                    boolean drawChanged = composer.f(onFinished) | composer.f(layoutSpec) | composer.c(indicatorPx)
                            | composer.f(palette) | composer.h(logoLayout);
                    Object rememberedDraw = composer.N();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new app.gartemex.LoadingIndicatorDrawer(onFinished, layoutSpec, indicatorPx, palette,
                                logoLayout);
                        composer.k0(rememberedDraw);
                    }
                    ya.c_2 onDraw = (ya.c_2) rememberedDraw;
                    composer.p(false);
                    // The drawer is given to q.n_2.a as its ya.c_2 over the box's matchParentSize
                    // modifier. The composer.p(true) that follows pairs with the box's
                    // composer.d0, so the status row belongs to the column, whose own
                    // composer.p(true) comes last.
                    q.n_2.a(0, matchParent, composer, onDraw);
                    composer.p(true);
                    composer.Z(1988564663);
                    // The status row is emitted after the logo box and only when the spec is not
                    // the small (card) variant SM.
                    if (layoutSpec != app.gartemex.BootVariant.SM) {
                        app.gartemex.VmBootScreen.statusRow(layoutSpec, onFinished, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 9: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) first;
                // Kind 9 always uses LG (the install screen), so the spec is not taken from the fields as in kind
                // 8.
                app.gartemex.BootVariant layoutSpec = app.gartemex.BootVariant.LG;
                za.j_2.g(constraints, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(constraints) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    // Same sizing as kind 8, but using LG's adaptive flag and logoSize.
                    boolean adaptive = layoutSpec.isAdaptive();
                    float logoSize = layoutSpec.logoSize;
                    float indicatorPx;
                    if (adaptive) {
                        float maxWidth = w.BoxConstraints.maxWidth(constraints);
                        i3.f_2 widthDp = new i3.f_2(maxWidth);
                        float maxHeight = w.BoxConstraints.maxHeight(constraints);
                        i3.f_2 heightDp = new i3.f_2(maxHeight);
                        indicatorPx = i3.c_2.d0(density, (widthDp.compareTo(heightDp) > 0 ? heightDp : widthDp).a);
                    } else {
                        indicatorPx = i3.c_2.d0(density, logoSize);
                    }
                    float logoPx = i3.c_2.d0(density, logoSize);
                    androidx.compose.runtime.Applier applier = composer.a;
                    composer.Z(-1330900482);
                    boolean logoChanged = composer.c(logoPx);
                    Object remembered = composer.N();
                    if (logoChanged || remembered == empty) {
                        remembered = new app.gartemex.LogoLayout(logoPx);
                        composer.k0(remembered);
                    }
                    app.gartemex.LogoLayout logoLayout = (app.gartemex.LogoLayout) remembered;
                    composer.p(false);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = l1.b_2.w1;
                    androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = w.i_2.a;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = w.i_2.g(layoutSpec.isAdaptive() ? theme.VmSpacing.compactGap
                            : theme.VmSpacing.regularGap);
                    // Both actions, from second and third, are handed to the drawer. Kind 9 has no
                    // finish callback, and the status row later receives null in its place.
                    ya.a_2 primaryAction = (ya.a_2) second;
                    ya.a_2 secondaryAction = (ya.a_2) third;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(spacing, centerHorizontally, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier columnModifier = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                    v0.p_2.J(localMap, composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                    v0.p_2.J(boxedKeyHash, composer, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
                    v0.p_2.F(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(columnModifier, composer, setModifier);
                    androidx.compose.ui.Modifier logoBox = c2_2.l(modifier, logoSize);
                    MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.e, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    v0.j1_2 boxLocalMap = composer.l();
                    androidx.compose.ui.Modifier boxModifier = l1.a_2.c(logoBox, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(boxLocalMap, composer, setLocalMap);
                    f2_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    v0.p_2.J(boxModifier, composer, setModifier);
                    app.gartemex.VmBootPalette palette = new app.gartemex.VmBootPalette(theme.VmTheme.colors(composer).accent,
                            theme.VmTheme.colors(composer).accentText);
                    androidx.compose.ui.Modifier matchParent = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion);
                    composer.Z(-1726698990);
                    // The rebuild check covers six values: the fixed variant, both actions, the
                    // indicator size, the palette and the logo layout. The drawer itself uses the
                    // five-argument constructor without the variant.
                    boolean drawChanged = composer.f(layoutSpec) | composer.f(primaryAction)
                            | composer.c(indicatorPx) | composer.f(palette) | composer.h(logoLayout)
                            | composer.f(secondaryAction);
                    Object rememberedDraw = composer.N();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new app.gartemex.LoadingIndicatorDrawer(primaryAction, indicatorPx, palette,
                                logoLayout, secondaryAction);
                        composer.k0(rememberedDraw);
                    }
                    ya.c_2 onDraw = (ya.c_2) rememberedDraw;
                    composer.p(false);
                    q.n_2.a(0, matchParent, composer, onDraw);
                    composer.p(true);
                    composer.Z(-885825331);
                    app.gartemex.BootVariant hidden = app.gartemex.BootVariant.SM;
                    // Emitted on every drawing pass of kind 9, with a null callback and 48, unlike
                    // kind 8's conditional call with onFinished and 0.
                    app.gartemex.VmBootScreen.statusRow(layoutSpec, null, composer, 48);
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 10: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // One section titled from mine_section_data. Its body is ComposeContentLambda
                    // over the MineUiState in second, the dispatcher in third and the callback in
                    // first, the slots the kind-10 constructor fills.
                    io.sentry.config.a_2.j(la.c0_2.f0(R.string.mine_section_data, composer),
                            f1.m_2.d(-1648987337, new app.solvoza.ComposeContentLambda((app.home.screen.MineUiState) second,
                                    (ActionDispatcher) third, (ya.c_2) first), composer),
                            composer, 48);
                }
                return unit;
            }
            case 11: {
                androidx.compose.foundation.layout.ColumnScope sheet = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(sheet, "$this$VmBottomSheetHost");
                if ((changed & 6) == 0) {
                    // Written the other way round from the other branches but with the same
                    // result: 2 when composer.f(sheet) is false and 4 when it is true.
                    changed |= !composer.f(sheet) ? 2 : 4;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    components.SheetTitles.title(la.c0_2.f0(R.string.mine_dark_mode, composer), null, null, null,
                            composer, 0, 14);
                    app.vm.setup.ThemeMode currentMode = (app.vm.setup.ThemeMode) second;
                    ya.c_2 onSelect = (ya.c_2) first;
                    ya.a_2 onDismiss = (ya.a_2) third;
                    // One row per ThemeMode entry, in entry order. Ordinal 0 is labelled
                    // follow-system, 1 light and 2 dark. An ordinal above 2 ends in the bh.r_2
                    // throw, so a new mode needs a label here.
                    for (app.vm.setup.ThemeMode mode : (Iterable<app.vm.setup.ThemeMode>) app.vm.setup.ThemeMode.entries) {
                        int ordinal = mode.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new bh.r_2(0);
                                }
                                labelRes = R.string.mine_theme_dark;
                            } else {
                                labelRes = R.string.mine_theme_light;
                            }
                        } else {
                            labelRes = R.string.mine_follow_system;
                        }
                        composer.Z(407985227);
                        // Each iteration stores its own ItemActionHandler over onSelect and
                        // onDismiss. The handler does not take the mode, so the row receives the
                        // mode and the current selection separately.
                        boolean inputsChanged = composer.f(onSelect) | composer.f(onDismiss);
                        Object remembered = composer.N();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ItemActionHandler(onSelect, onDismiss);
                            composer.k0(remembered);
                        }
                        ya.c_2 onPick = (ya.c_2) remembered;
                        composer.p(false);
                        // changed & 0xe forwards only bits 1 to 3, the sheet receiver's flags, to
                        // each row.
                        io.sentry.config.a_2.k(sheet, mode, labelRes, currentMode, onPick, composer, changed & 0xe);
                    }
                }
                return unit;
            }
            case 12: {
                androidx.compose.foundation.layout.ColumnScope list = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // first holds the ROM list as an ArrayList, second the VmCreateUiState that
                // carries the current selection, and third the pick callback.
                ArrayList roms = (ArrayList) first;
                za.j_2.g(list, "$this$VmList");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(653502269);
                    VmCreateUiState createState = (VmCreateUiState) second;
                    ComposeLambda onPick = (ComposeLambda) third;
                    int size = roms.size();
                    int index = 0;
                    int position = 0;
                    // position walks the list, while index counts rows for the divider. index
                    // below zero can only come from overflow past Integer.MAX_VALUE, and that path
                    // ends in a throw.
                    while (position < size) {
                        Object entry = roms.get(position);
                        position++;
                        int next = index + 1;
                        if (index < 0) {
                            com.galtator.plus.core.vmsdk.internal.b_2.e0();
                            throw null;
                        }
                        app.vm.model.RomCatalogEntry rom = (app.vm.model.RomCatalogEntry) entry;
                        app.vm.model.RomCatalogEntry selectedRom = createState.selectedRom;
                        // A row counts as selected when za.j_2.b matches its id against the
                        // selected ROM's id. With no selection, the value compared against is
                        // null.
                        boolean isSelected = za.j_2.b(selectedRom != null ? selectedRom.id : null, rom.id);
                        // Only the first row is drawn without a divider.
                        boolean showDivider = index > 0;
                        composer.Z(1528534873);
                        boolean inputsChanged = composer.f(onPick) | composer.h(rom);
                        Object remembered = composer.N();
                        if (inputsChanged || remembered == empty) {
                            // VmBackupDeferredAction over onPick, 4 and the row's ROM is rebuilt
                            // when either the callback or the ROM changes.
                            remembered = new app.backup.event.VmBackupDeferredAction(onPick, 4, rom);
                            composer.k0(remembered);
                        }
                        ya.a_2 onClick = (ya.a_2) remembered;
                        composer.p(false);
                        RomPickerUi.romRow(rom, isSelected, showDivider, onClick,
                                m2.h0_2.w(modifier, "create.system." + rom.id), composer, 0);
                        index = next;
                    }
                    composer.p(false);
                    // The coming-soon row is left out once an image with version prefix 15 is listed
                    if (!roms.isEmpty()) {
                        int romCount = roms.size();
                        int romIndex = 0;
                        while (romIndex < romCount) {
                            Object entry = roms.get(romIndex);
                            romIndex++;
                            app.vm.model.RomCatalogEntry rom = (app.vm.model.RomCatalogEntry) entry;
                            float rowSpacing = RomPickerUi.rowSpacing;
                            za.j_2.g(rom, "<this>");
                            // The leading digits of androidVersion form the major version. 15.1
                            // becomes 15 and matches, 14 stays 14, 150 stays 150 and does not
                            // match, and a value starting with a letter becomes empty.
                            String majorVersion = rom.androidVersion;
                            int length = majorVersion.length();
                            for (int charIndex = 0; charIndex < length; charIndex++) {
                                if (!Character.isDigit(majorVersion.charAt(charIndex))) {
                                    majorVersion = majorVersion.substring(0, charIndex);
                                    za.j_2.f(majorVersion, "substring(...)");
                                    break;
                                }
                            }
                            if (majorVersion.equals("15")) {
                                // Returning here skips only the coming-soon card, since nothing
                                // else follows in this branch, and unit is returned as at the end.
                                return unit;
                            }
                        }
                    }
                    // Reached when the list is empty or no entry's major version is exactly 15.
                    RomPickerUi.RomListCard(m2.h0_2.w(modifier, "create.system.coming-soon"), composer, 54);
                }
                return unit;
            }
            case 13: {
                // third holds the current name text, second the change callback, and first the
                // FocusManager given to the keyboard done handler.
                String name = (String) third;
                RowScope row = (RowScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposeLambda onNameChange = (ComposeLambda) second;
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) first;
                za.j_2.g(row, "$this$VmListRow");
                if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(975958930);
                    composer.Z(-265222189);
                    icons.VmHelpers.icon(f2_2.s(R.drawable.core_designsystem_ic_edit, composer, 54, false, false),
                            null, 0L, false, composer, 0, 14);
                    String label = la.c0_2.f0(R.string.feature_vmcreate_field_name, composer);
                    // The label gets a fixed width from VmDimens.labelWidth, and the field takes
                    // the rest of the row through weight 1 with fill true, tagged create.name.
                    androidx.compose.ui.Modifier labelModifier = c2_2.p(modifier, theme.VmDimens.labelWidth);
                    androidx.compose.ui.text.TextStyle labelStyle = theme.VmTypography.sectionTitle;
                    w3_2.b(label, labelModifier, theme.VmTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                    androidx.compose.ui.Modifier fieldModifier = m2.h0_2.w(row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), "create.name");
                    androidx.compose.ui.text.TextStyle fieldStyle = w2.o0_2.a(theme.VmTypography.input,
                            theme.VmTheme.colors(composer).textSecondary, 0L, null, null, 0L, 0L, 0L, null, null,
                            16744446);
                    androidx.compose.ui.graphics.SolidColor cursorBrush = s1.s0_2.of(theme.VmTheme.colors(composer).accent);
                    a1_2 keyboardOptions = new a1_2(0, 7, 119);
                    composer.Z(-2073853098);
                    // KeyboardLambda(15, focusManager) is rebuilt only for a different
                    // FocusManager. It goes in as the first KeyboardActions argument, and the
                    // other five are null.
                    boolean focusChanged = composer.h(focusManager);
                    Object remembered = composer.N();
                    if (focusChanged || remembered == empty) {
                        remembered = new inputs.KeyboardLambda(15, focusManager);
                        composer.k0(remembered);
                    }
                    ya.c_2 onDone = (ya.c_2) remembered;
                    composer.p(false);
                    androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions((kotlin.jvm.functions.Function1) onDone, null, null, null, null, null);
                    composer.Z(-2073866430);
                    // The change handler wraps onNameChange in ActionDispatcher2 with 3. It is
                    // stored separately from the done handler, so a new focus manager does not
                    // rebuild it.
                    boolean callbackChanged = composer.f(onNameChange);
                    Object rememberedChange = composer.N();
                    if (callbackChanged || rememberedChange == empty) {
                        rememberedChange = new app.vmcreate.ActionDispatcher2(onNameChange, 3);
                        composer.k0(rememberedChange);
                    }
                    ya.c_2 onValueChange = (ya.c_2) rememberedChange;
                    composer.p(false);
                    // name is passed both as the field value and to the VmCreateLambda decoration
                    // content, so both always show the same text.
                    f0.j_2.a(name, onValueChange, fieldModifier, false, false, fieldStyle, keyboardOptions,
                            keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                            f1.m_2.d(-1318569732, new app.ui.VmCreateLambda(name, 1), composer), composer,
                            102236160, 196608, 15896);
                    la.c0_2.r(0, 3, null, null, composer);
                }
                return unit;
            }
            case 14: {
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(dialog, "$this$VmDialogHost");
                // The receiver's flags are filled as in kind 11. changed & 0xe then passes them to
                // editDialog, together with the DeviceFieldEdit in second, the DeviceInfo in third
                // and the callback in first.
                if ((changed & 6) == 0) {
                    changed |= composer.f(dialog) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    app.device.ui.DeviceInfoEditKt.editDialog(dialog, (app.device.ui.DeviceFieldEdit) second,
                            (device.profile.DeviceInfo) third, (ya.c_2) first, composer, changed & 0xe);
                }
                return unit;
            }
            case 15: {
                androidx.compose.foundation.layout.ColumnScope sheet = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(sheet, "$this$VmBottomSheetHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // The DeviceInfoKey from second goes to composer.X with a fixed int, and the
                    // matching composer.p(false) follows the sheet content.
                    composer.X(-630491377, (app.device.ui.DeviceInfoKey) second);
                    app.device.ui.DeviceInfoComposablesKt.sheetContent((app.device.ui.DeviceInfoKey) second,
                            (DeviceInfoUiState) third, (ya.c_2) first,
                            m2.h0_2.w(modifier, "deviceinfo.sheet.content"), composer, 3072);
                    composer.p(false);
                }
                return unit;
            }
            case 16: {
                PaddingValues padding = (PaddingValues) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(padding, "padding");
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.ui.Modifier fillSize = c2_2.c;
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.x(fillSize, padding);
                    // second holds DeviceInfoUiState, first the action callback, and third the
                    // ScrollState passed through to the content.
                    DeviceInfoUiState uiState = (DeviceInfoUiState) second;
                    ya.c_2 onAction = (ya.c_2) first;
                    ScrollState scrollState = (ScrollState) third;
                    // A single box node, opened with the usual emit sequence, wraps all three
                    // states and is closed by the composer.p(true) after the if chain.
                    MeasurePolicy boxPolicy = w.o_2.d(l1.b_2.a, false);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier boxModifier = l1.a_2.c(paddedModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(keyHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(boxModifier, composer, l2.g_2.d);
                    device.profile.DeviceInfo info = uiState.info;
                    // readFailed is checked before info, so a failed read shows the error banner
                    // even when info is non-null.
                    if (uiState.readFailed) {
                        composer.Z(1213950374);
                        String errorText = la.c0_2.f0(R.string.feature_vmdeviceinfo_read_failed, composer);
                        androidx.compose.ui.Modifier errorModifier = m2.h0_2.w(fillSize, "deviceinfo.read-error");
                        composer.Z(1213957082);
                        boolean actionChanged = composer.f(onAction);
                        Object remembered = composer.N();
                        if (actionChanged || remembered == empty) {
                            // RetryAction(25, onAction) is stored and rebuilt only when onAction
                            // changes.
                            remembered = new deviceinfo.RetryAction(25, onAction);
                            composer.k0(remembered);
                        }
                        ya.a_2 onRetry = (ya.a_2) remembered;
                        composer.p(false);
                        app.ui.feedback.ErrorView.ErrorBanner(errorText, errorModifier, null, onRetry, composer, 48, 12);
                        composer.p(false);
                    } else if (info == null) {
                        composer.Z(1213961614);
                        app.ui.feedback.SkeletonComponents.SkeletonList(0.0F, 5, 54, 4,
                                m2.h0_2.w(fillSize, "deviceinfo.loading"), composer);
                        composer.p(false);
                    } else {
                        composer.Z(1213965315);
                        // Full content is drawn only when info is non-null. It receives info
                        // separately from uiState, so the value checked here is the one used.
                        app.device.ui.DeviceInfoScreen.content(info, uiState, onAction, scrollState, composer, 64);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            }
            case 17: {
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // second holds the PendingFileTransfer, first the result callback, and third the
                // MutableState that holds the chosen ConflictResolution, whose value is read on
                // every call.
                app.gallarel.PendingFileTransfer pendingFileTransfer = (app.gallarel.PendingFileTransfer) second;
                ya.c_2 onResult = (ya.c_2) first;
                MutableState resolutionState = (MutableState) third;
                za.j_2.g(dialog, "$this$VmDialogHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // An empty conflicts list gives the confirm title. Any conflict switches to
                    // the conflict title.
                    String title = la.c0_2.f0(pendingFileTransfer.conflicts.isEmpty()
                            ? R.string.feature_gallarel_confirm_title
                            : R.string.feature_gallarel_conflict_title, composer);
                    composer.Z(1427350226);
                    composer.Z(-265222189);
                    app.ui.DialogComponents.title(title, null,
                            f2_2.s(R.drawable.core_designsystem_ic_folder, composer, 54, false, false), composer, 0,
                            2);
                    androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = w.i_2.a;
                    // A column with itemGap spacing holds the direction, target, file preview,
                    // count and, when there are conflicts, the resolution options. It is closed by
                    // the composer.p(true) after the options.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.g(theme.VmSpacing.itemGap), l1.b_2.Z, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier columnModifier = l1.a_2.c(modifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(keyHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(columnModifier, composer, l2.g_2.d);
                    TransferDirection2 direction = pendingFileTransfer.direction;
                    List conflicts = pendingFileTransfer.conflicts;
                    List files = pendingFileTransfer.files;
                    // Only IMPORT maps to the import label. Any other direction uses the export
                    // label.
                    String directionLabel = la.c0_2.f0(direction == TransferDirection2.IMPORT
                            ? R.string.feature_gallarel_direction_import
                            : R.string.feature_gallarel_direction_export, composer);
                    androidx.compose.ui.text.TextStyle titleStyle = theme.VmTypography.sectionTitle;
                    long directionColor = theme.VmTheme.colors(composer).accentText;
                    Object[] targetArgs = new Object[1];
                    w3_2.b(directionLabel, null, directionColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131066);
                    targetArgs[0] = pendingFileTransfer.target;
                    String targetText = la.c0_2.g0(R.string.feature_gallarel_target, targetArgs, composer);
                    androidx.compose.ui.text.TextStyle captionStyle = theme.VmTypography.caption;
                    w3_2.b(targetText, null, theme.VmTheme.colors(composer).textSecondary, null, 0L, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // The preview runs files through la.n_2.R0 with 5, while the count line below
                    // uses files.size(), which counts every file.
                    Iterable previewFiles = (Iterable) la.n_2.R0((Iterable) files, 5);
                    composer.Z(295943440);
                    Object remembered = composer.N();
                    // fileLabel has no inputs to compare, so it is built only when the stored
                    // value is empty and then reused.
                    if (remembered == empty) {
                        remembered = new ActionFunction(26);
                        composer.k0(remembered);
                    }
                    ya.c_2 fileLabel = (ya.c_2) remembered;
                    composer.p(false);
                    // la.n_2.F0 receives the preview, the newline string and fileLabel, and its
                    // String result is drawn as one body text.
                    String fileList = la.n_2.F0(previewFiles, "\n", null, null, fileLabel, 30);
                    androidx.compose.ui.text.TextStyle bodyStyle = theme.VmTypography.body;
                    w3_2.b(fileList, null, theme.VmTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    w3_2.b(la.c0_2.g0(R.string.feature_gallarel_file_count, new Object[]{files.size()}, composer),
                            null, theme.VmTheme.colors(composer).textTertiary, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 131066);
                    composer.Z(295952775);
                    // Resolution options appear only when conflicts is non-empty. REPLACE is held
                    // in a local because both the options and the confirm button compare against
                    // it.
                    boolean noConflicts = ((Collection) conflicts).isEmpty();
                    app.vm.model.ConflictResolution replace = app.vm.model.ConflictResolution.REPLACE;
                    if (!noConflicts) {
                        String conflictText = la.c0_2.g0(R.string.feature_gallarel_conflict_count,
                                new Object[]{conflicts.size()}, composer);
                        long warningColor = theme.VmStatusColors.current(composer).warning;
                        // The options are listed in a fixed order: keep both, skip, replace. Each
                        // Pair joins a ConflictResolution with its label resource id.
                        kotlin.Pair[] options = new kotlin.Pair[3];
                        w3_2.b(conflictText, null, warningColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 0, 0, 131066);
                        Integer keepBothLabel = R.string.feature_gallarel_keep_both;
                        options[0] = new kotlin.Pair(app.vm.model.ConflictResolution.KEEP_BOTH, keepBothLabel);
                        Integer skipLabel = R.string.feature_gallarel_skip;
                        options[1] = new kotlin.Pair(app.vm.model.ConflictResolution.SKIP, skipLabel);
                        Integer replaceLabel = R.string.feature_gallarel_replace;
                        options[2] = new kotlin.Pair(replace, replaceLabel);
                        int index = 0;
                        for (Object entry : la.m_2.U(options)) {
                            int next = index + 1;
                            if (index < 0) {
                                com.galtator.plus.core.vmsdk.internal.b_2.e0();
                                throw null;
                            }
                            kotlin.Pair option = (kotlin.Pair) entry;
                            app.vm.model.ConflictResolution resolution = (app.vm.model.ConflictResolution) option.getFirst();
                            int labelRes = ((Number) option.getSecond()).intValue();
                            // Selection compares the state's current value with the option by
                            // reference, so at most one of the three options is marked.
                            boolean selected = (app.vm.model.ConflictResolution) resolutionState.getValue() == resolution;
                            composer.Z(-996861244);
                            // Each select handler captures the resolution and the state object
                            // itself, not its value, and is rebuilt only when either changes.
                            boolean optionChanged = composer.f(resolutionState) | composer.f(resolution);
                            Object rememberedSelect = composer.N();
                            if (optionChanged || rememberedSelect == empty) {
                                rememberedSelect = new app.backup.event.VmBackupDeferredAction(resolution, 20, resolutionState);
                                composer.k0(rememberedSelect);
                            }
                            ya.a_2 onSelect = (ya.a_2) rememberedSelect;
                            composer.p(false);
                            // Tags use the enum name, for example files.policy.SKIP.
                            androidx.compose.ui.Modifier optionModifier = m2.h0_2.w(modifier, "files.policy." + resolution.name());
                            boolean showDivider = index > 0;
                            FileHelpers.optionRow(selected, onSelect, optionModifier, showDivider,
                                    f1.m_2.d(-746402050, new app.home.screen.TextRowContent(labelRes, 1), composer), composer,
                                    24576, 0);
                            index = next;
                        }
                    }
                    composer.p(false);
                    composer.p(true);
                    String cancelLabel = la.c0_2.f0(R.string.feature_gallarel_cancel, composer);
                    composer.Z(1742229180);
                    boolean cancelChanged = composer.f(onResult);
                    Object rememberedCancel = composer.N();
                    if (cancelChanged || rememberedCancel == empty) {
                        // Cancel wraps onResult as ActionCallback(1, onResult). The confirm
                        // handler below wraps both the state and onResult.
                        rememberedCancel = new ActionCallback(1, onResult);
                        composer.k0(rememberedCancel);
                    }
                    ya.a_2 onCancel = (ya.a_2) rememberedCancel;
                    composer.p(false);
                    // When the state holds REPLACE, the confirm label switches to replace_copy,
                    // and the same test is passed as the boolean after the modifier. Otherwise the
                    // plain copy label is used.
                    String confirmLabel = la.c0_2.f0(
                            (app.vm.model.ConflictResolution) resolutionState.getValue() == replace
                                    ? R.string.feature_gallarel_replace_copy
                                    : R.string.feature_gallarel_copy,
                            composer);
                    composer.Z(1742237892);
                    boolean confirmChanged = composer.f(onResult) | composer.f(resolutionState);
                    Object rememberedConfirm = composer.N();
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new ActionLambda(3, resolutionState, onResult);
                        composer.k0(rememberedConfirm);
                    }
                    ya.a_2 onConfirm = (ya.a_2) rememberedConfirm;
                    composer.p(false);
                    app.ui.DialogComponents.alertDialog(cancelLabel, onCancel, confirmLabel, onConfirm,
                            w.c_2.C(modifier, 0.0F, theme.VmSpacing.contentPadding, 0.0F, 0.0F, 13),
                            (app.vm.model.ConflictResolution) resolutionState.getValue() == replace, false, false,
                            "files.confirm", "files.cancel", null, null, false, null, composer, 905969664, 0, 15552);
                }
                return unit;
            }
            case 18: {
                androidx.compose.foundation.layout.ColumnScope sheet = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ya.a_2 onDismiss = (ya.a_2) third;
                ya.c_2 onAction = (ya.c_2) first;
                BackupSpec backupSpec = (BackupSpec) second;
                za.j_2.g(sheet, "$this$VmBottomSheetHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(1616755051);
                    // ComposeLambda(backupSpec, onAction, onDismiss, 22) is rebuilt when any of
                    // its three inputs changes. Kind 20 uses the same pattern with 27.
                    boolean inputsChanged = composer.f(backupSpec) | composer.f(onAction) | composer.f(onDismiss);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == empty) {
                        remembered = new ComposeLambda(backupSpec, onAction, onDismiss, 22);
                        composer.k0(remembered);
                    }
                    ya.c_2 onSelect = (ya.c_2) remembered;
                    composer.p(false);
                    NavigationUi.ScreenOrientationOptions(backupSpec, onSelect, null, composer, 0);
                }
                return unit;
            }
            case 19: {
                androidx.compose.foundation.layout.ColumnScope list = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ya.c_2 onAction = (ya.c_2) first;
                VmConfigurationState configurationState = (VmConfigurationState) second;
                za.j_2.g(list, "$this$VmList");
                if ((changed & 6) == 0) {
                    changed |= composer.f(list) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    // The settings list comes first, then the trailing and footer sections, all
                    // fed by the VmConfigurationState in second and the callback in first. The
                    // flags keep the receiver bits and add 0x6000, so changed = 4 gives 0x6004.
                    ScreenSettingsUtil.SettingsScreen(list, configurationState, (ya.c_2) first, (ScrollState) third, true,
                            composer, changed & 0xe | 0x6000);
                    app.common.SettingsContent.trailingSection(configurationState, (kotlin.jvm.functions.Function1) onAction, composer, 0);
                    app.common.SettingsContent.footerSection(configurationState, (kotlin.jvm.functions.Function1) onAction, composer, 0);
                }
                return unit;
            }
            case 20: {
                androidx.compose.foundation.layout.ColumnScope sheet = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ya.a_2 onDismiss = (ya.a_2) third;
                ya.c_2 onAction = (ya.c_2) first;
                NavigationKeys navigationKeysState = (NavigationKeys) second;
                za.j_2.g(sheet, "$this$VmBottomSheetHost");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(293698476);
                    boolean inputsChanged = composer.f(navigationKeysState) | composer.f(onAction)
                            | composer.f(onDismiss);
                    Object remembered = composer.N();
                    if (inputsChanged || remembered == empty) {
                        // Same three-input rebuild as kind 18, here over the NavigationKeys state
                        // with 27.
                        remembered = new ComposeLambda(navigationKeysState, onAction, onDismiss, 27);
                        composer.k0(remembered);
                    }
                    ya.c_2 onSelect = (ya.c_2) remembered;
                    composer.p(false);
                    app.gallarel.NavComposablesKt.NavigationKeysSettings(navigationKeysState, onSelect, androidx.compose.ui.Modifier.Companion, composer, 0);
                }
                return unit;
            }
            case 21: {
                RowScope row = (RowScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // third holds the set of highlighted settings and second the VmConfigurationState.
                // Whether VmSetting.SCREEN is in that set decides the highlighting of both the
                // title and the value text.
                Set highlighted = (Set) third;
                VmConfigurationState configurationState = (VmConfigurationState) second;
                za.j_2.g(row, "$this$VmListRow");
                if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    composer.Z(781828466);
                    composer.Z(-265222189);
                    icons.VmHelpers.icon(f2_2.s(R.drawable.core_designsystem_ic_monitor, composer, 54, false, false),
                            null, 0L, false, composer, 0, 14);
                    androidx.compose.ui.Modifier weighted = row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier columnModifier = l1.a_2.c(weighted, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnPolicy, composer, l2.g_2.f);
                    v0.p_2.J(localMap, composer, l2.g_2.e);
                    v0.p_2.J(keyHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(columnModifier, composer, l2.g_2.d);
                    String title = la.c0_2.f0(R.string.core_ui_settings_display_quality, composer);
                    vm.settings.VmSetting screenSetting = vm.settings.VmSetting.SCREEN;
                    VmComposeUtils.TitleText(title, highlighted.contains(screenSetting), null,
                            theme.VmTypography.sectionTitle, theme.VmTheme.colors(composer).textPrimary, 0, composer,
                            0, 36);
                    composer.Z(1809355403);
                    ScreenSpec screenSpec = configurationState.screenSpec;
                    SolvoZaSetting currentScreen = configurationState.screenSetting;
                    ScreenSpec size;
                    String sizeText;
                    // Caption size: with a screenSpec, the current SolvoZaSetting resolves it
                    // against the host width and height. Without one, only a non-null customSize
                    // gives a caption, and otherwise none is drawn. Each of the three paths calls
                    // composer.p(false) once, matching the composer.Z before the if.
                    if (screenSpec != null) {
                        size = currentScreen.resolve(screenSpec, configurationState.hostWidth,
                                configurationState.hostHeight);
                        sizeText = la.c0_2.g0(R.string.core_ui_screen_size, new Object[]{size.width, size.height},
                                composer);
                        composer.p(false);
                    } else {
                        size = currentScreen.customSize;
                        if (size == null) {
                            composer.p(false);
                            sizeText = null;
                        } else {
                            sizeText = la.c0_2.g0(R.string.core_ui_screen_size,
                                    new Object[]{size.width, size.height}, composer);
                            composer.p(false);
                        }
                    }
                    composer.Z(-739216016);
                    if (sizeText != null) {
                        androidx.compose.ui.text.TextStyle captionStyle = theme.VmTypography.caption;
                        w3_2.b(sizeText, null, theme.VmTheme.colors(composer).textTertiary, null, 0L, 0L, null, 0L,
                                0, false, 1, 0, captionStyle, composer, 0, 24576, 114682);
                    }
                    composer.p(false);
                    composer.p(true);
                    // The value text comes from the SolvoZaSetting in first, not from
                    // configurationState.screenSetting used for the caption. Its preset and
                    // customSize go to sizeLabel together with the screen density.
                    SolvoZaSetting selectedScreen = (SolvoZaSetting) first;
                    String valueText = ScreenSettingsUtil.sizeLabel(selectedScreen.preset,
                            configurationState.screenDensity, selectedScreen.customSize, composer);
                    // The value's test tag is read from configurationState.testTags.screenValue
                    // rather than written here.
                    String valueTag = configurationState.testTags.screenValue;
                    androidx.compose.ui.Modifier valueModifier = m2.h0_2.w(androidx.compose.ui.Modifier.Companion, valueTag);
                    androidx.compose.ui.text.TextStyle valueStyle = VmComposeUtils.highlightStyle(theme.VmTypography.input,
                            highlighted.contains(screenSetting));
                    w3_2.b(valueText, valueModifier,
                            VmComposeUtils.highlightColor(highlighted.contains(screenSetting),
                                    theme.VmTheme.colors(composer).textSecondary, composer),
                            null, 0L, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer, 0, 24960, 110584);
                    // The configuration's warnings are drawn after the value text, inside the row.
                    hints.SettingHints.hints(configurationState.warnings, null, composer, 0);
                }
                return unit;
            }
            case 22: {
                RowScope row = (RowScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(row, "$this$VmListRow");
                if ((((changed & 6) == 0 ? changed | (composer.f(row) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.T();
                } else {
                    float containerSize = theme.VmDimens.iconContainerSize;
                    // q.n_2.f receives the container-sized modifier, the accentContainer colour
                    // and e0.e_2.a applied to the iconContainer radius. The box built on it
                    // centres the painter from first, drawn at iconSize in the accent colour.
                    androidx.compose.ui.Modifier containerModifier = q.n_2.f(c2_2.l(modifier, containerSize),
                            theme.VmTheme.colors(composer).accentContainer,
                            e0.e_2.a(theme.VmRadii.iconContainer));
                    androidx.compose.ui.Alignment center = l1.b_2.e;
                    androidx.compose.ui.graphics.painter.Painter iconPainter = (androidx.compose.ui.graphics.painter.Painter) first;
                    MeasurePolicy boxPolicy = w.o_2.d(center, false);
                    int keyHash = Long.hashCode(composer.T);
                    v0.j1_2 localMap = composer.l();
                    androidx.compose.ui.Modifier boxModifier = l1.a_2.c(containerModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(boxPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = l2.g_2.e;
                    v0.p_2.J(localMap, composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = l2.g_2.g;
                    v0.p_2.J(boxedKeyHash, composer, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = l2.g_2.h;
                    v0.p_2.F(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(boxModifier, composer, setModifier);
                    s0.c0_2.b(iconPainter, null, c2_2.l(modifier, theme.VmDimens.iconSize),
                            theme.VmTheme.colors(composer).accent, composer, 48, 0);
                    // Pairs with the box's composer.d0, so the column that follows is a sibling of
                    // the box in the row and not inside it.
                    composer.p(true);
                    // The text column takes the rest of the row through weight 1 with fill true,
                    // and shows the title from third before the subtitle from second.
                    androidx.compose.ui.Modifier weighted = row.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    String title = (String) third;
                    String subtitle = (String) second;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    v0.j1_2 columnLocalMap = composer.l();
                    androidx.compose.ui.Modifier columnModifier = l1.a_2.c(weighted, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(columnPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(columnLocalMap, composer, setLocalMap);
                    f2_2.v(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    v0.p_2.J(columnModifier, composer, setModifier);
                    androidx.compose.ui.text.TextStyle titleStyle = theme.VmTypography.sectionTitle;
                    w3_2.b(title, null, theme.VmTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false,
                            1, 0, titleStyle, composer, 0, 24960, 110586);
                    androidx.compose.ui.text.TextStyle bodyStyle = theme.VmTypography.body;
                    w3_2.b(subtitle, null, theme.VmTheme.colors(composer).textTertiary, null, 0L, 0L, null, 0L, 2,
                            false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                    composer.p(true);
                    la.c0_2.r(0, 3, null, null, composer);
                }
                return unit;
            }
            case 23: {
                androidx.compose.foundation.layout.ColumnScope list = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(list, "$this$VmList");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    // first holds the task list, second the VmTaskQueue, and third a ya.e_2 task
                    // callback.
                    Iterable taskList = (Iterable) (List) first;
                    VmTaskQueue queue = (VmTaskQueue) second;
                    ya.e_2 onTaskAction = (ya.e_2) third;
                    int index = 0;
                    for (Object entry : taskList) {
                        int next = index + 1;
                        if (index < 0) {
                            com.galtator.plus.core.vmsdk.internal.b_2.e0();
                            throw null;
                        }
                        VmTask task = (VmTask) entry;
                        // The queue position is looked up by the task's instance id and passed to
                        // the row unchanged.
                        Integer queuePosition = queue.positionOf(task.instance.id);
                        boolean showDivider = index > 0;
                        composer.Z(-915023460);
                        boolean inputsChanged = composer.f(onTaskAction) | composer.h(task);
                        Object remembered = composer.N();
                        if (inputsChanged || remembered == empty) {
                            // TaskClick over onTaskAction, 19 and the task is rebuilt when the
                            // callback or the task changes. Only rows after the first get a
                            // divider.
                            remembered = new taskui.TaskClick(onTaskAction, 19, task);
                            composer.k0(remembered);
                        }
                        ya.c_2 onClick = (ya.c_2) remembered;
                        composer.p(false);
                        tasklist.TaskRows.row(task, null, queuePosition, showDivider, onClick, composer, 0);
                        index = next;
                    }
                }
                return unit;
            }
            default: {
                // Reached for any kind outside 0 to 23. The receiver flags are filled as in kinds
                // 11 and 14, then ConfirmDialogContent gets the ArrayList from first and the two
                // ya.a_2 values from second and third.
                androidx.compose.foundation.layout.ColumnScope dialog = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                v0.f0_2 composer = (v0.f0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                za.j_2.g(dialog, "$this$VmDialogHost");
                if ((changed & 6) == 0) {
                    changed |= composer.f(dialog) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    app.gallarel.PluginDialogs.ConfirmDialogContent(dialog, (ArrayList) first, (ya.a_2) second, (ya.a_2) third,
                            composer, changed & 0xe);
                }
                return unit;
            }
        }
    }
}
